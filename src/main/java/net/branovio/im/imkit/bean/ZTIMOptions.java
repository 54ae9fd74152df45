/*
 * Options object holding one UICustomization, which IMKitCore.initOptions stores.
 */
package net.branovio.im.imkit.bean;

import java.io.Serializable;

public class ZTIMOptions implements Serializable {

    public UICustomization uiCustomization; // UI的一些配置
}
