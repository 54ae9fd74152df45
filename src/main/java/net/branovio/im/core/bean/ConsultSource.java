/*
 * Serializable bean carrying two public strings: a title and landing-page title.
 */
package net.branovio.im.core.bean;

import java.io.Serializable;

public class ConsultSource implements Serializable {

    public String title;
    /**
     * 落地页链接的标题
     */
    public String landingPageTitle;
}
