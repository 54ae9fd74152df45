/*
 * Holds a navigation prompt: navText is the text shown above the choices, and navContent is the
 * list of choice labels. ZTNavigationActivity fills it from JSON.
 */
package net.branovio.im.imkit.bean;

import java.util.ArrayList;

/**
 * Desc: 选择服务
 */
public class NavigationInfo {

    private String navText;
    private ArrayList<String> navContent;

    public String getNavText() {
        return navText;
    }

    public void setNavText(String message) {
        this.navText = message;
    }

    public ArrayList<String> getNavContent() {
        return navContent;
    }

    public void setNavContent(ArrayList<String> navContent) {
        this.navContent = navContent;
    }

    @Override
    public String toString() {
        // Prints both fields as they stand, so unset ones appear as null.
        return "NavigationInfo{" +
                "navText='" + navText + '\'' +
                ", navContent=" + navContent +
                '}';
    }
}
