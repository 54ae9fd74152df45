/*
 * Base class for chat row holders: it inflates the given layout into the parent and requires a
 * hook that applies UI customization options.
 */
package net.branovio.im.imkit.view.adapter.holder;

import android.view.ViewGroup;

import net.branovio.im.imkit.bean.UICustomization;
import net.branovio.im.imkit.view.recycleview.adapter.BaseViewHolder;

public abstract class ChatBaseHolder<M> extends BaseViewHolder<M> {

    public ChatBaseHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    /**
     * 初始化 ui 的 options
     */
    public abstract void initOptions(UICustomization options);

}
