package net.branovio.im.core.helper.http;

/**
 * 标识类抽象成一个接口类型
 */
public interface TypedMarker<T> {}
