package net.branovio.im.imkit.helper;

import android.view.View;

/**
 * ZTNavigationActivity reads only itemPosition from this callback.
 */
public interface OnRecViewItemClickListener {

    /**
     *
     * @param position 当前点击的按钮在position
     * @param itemPosition 列表Item 哪个位置被点击
     * @param v view
     */
    public void onItemClick(int position,int itemPosition,View v);
}
