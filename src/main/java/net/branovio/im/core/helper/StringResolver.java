/*
 * Single-method interface that maps a key string to a resolved string.
 */
package net.branovio.im.core.helper;

/**
 * @类功能描述：字符解析接口
 */
public interface StringResolver {
	String resolve(String key);
}
