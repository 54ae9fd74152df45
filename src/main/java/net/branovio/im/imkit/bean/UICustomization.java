package net.branovio.im.imkit.bean;

import java.io.Serializable;

/**
 * The chat screen's UI options, given through ZTIMOptions. A 0 (or false) leaves the default.
 * Resource fields hold resource ids; colour fields hold colour values, except
 * titleBackgroundColor, which is a colour resource like titleBackgroundResId.
 */
public class UICustomization implements Serializable {
    /** 0: circular avatars; any other value: plain ones. */
    public int avatarShape;
    /** The header icon's drawable; 0 shows the agent's avatar. */
    public int headerIcon;
    /** The header title; empty shows the agent's nickname. */
    public String headerTitle;
    public boolean hideAudio;
    public boolean hideEmoji;
    public boolean hideHeaderIcon;
    public boolean hideHeaderTitle;
    public boolean hideKeyboardOnEnterConsult;
    public boolean hideLeftAvatar;
    public boolean hidePhotographButton;
    public boolean hideRightAvatar;
    public boolean hideSendPictureButton;
    public int msgBackgroundColor;
    public int msgBackgroundUri;
    public int msgItemBackgroundLeft;
    public int msgItemBackgroundRight;
    public int msgListViewDividerHeight;
    public int textMsgColorLeft;
    public int textMsgColorRight;
    public float textMsgSize;
    public int tipsTextColor;
    public float tipsTextSize;
    public int titleBackgroundColor;
    public int titleBackgroundResId;
}
