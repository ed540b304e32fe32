/*
 * Draws and toggles the header row of the child list. View type 0 ties this provider to RootNode
 * items, convert fills in the name, avatar and arrow, and a click asks the adapter to expand or
 * collapse the node at that position.
 */
package com.torletia.parent.ui.adapter.section;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import e.p.c.m.image.ImageLoader;
import com.torletia.parent.R;

public class RootNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Type 0 must differ from SecondNodeProvider's type 1 so that each row gets its own
        // provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mychild;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast only works if type 0 rows are RootNode; any other node throws
        // ClassCastException.
        RootNode  entity=(RootNode)baseNode;
        baseViewHolder.setText(R.id.tv_childName,entity.getTitle());
        ImageLoader.load(((ImageView)baseViewHolder.getView(R.id.iv_cover)),entity.getAvatarCover());
        // The arrow points down while expanded and right while collapsed.
        baseViewHolder.setImageResource(R.id.iv_arrow,entity.isExpanded()?R.drawable.icon_arrow_black_down:R.drawable.icon_arrow_right);

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The toggle is keyed by adapter position, so it acts on the header that was clicked.
        getAdapter().expandOrCollapse(position);
    }
}
