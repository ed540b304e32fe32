/*
 * Two-level node adapter: root nodes are drawn full-span by RootNodeProvider and item nodes by
 * SecondNodeProvider. getItemType returns 0 for RootNode and for any unknown node, and 1 for
 * ItemNode.
 */
package com.torletia.parent.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.torletia.parent.ui.adapter.section.ItemNode;
import com.torletia.parent.ui.adapter.section.RootNode;
import com.torletia.parent.ui.adapter.section.RootNodeProvider;
import com.torletia.parent.ui.adapter.section.SecondNodeProvider;

import java.util.List;

public class MyChildAdapter extends BaseNodeAdapter {

    public MyChildAdapter() {
        addFullSpanNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof RootNode) {
            return 0;
        } else if (node instanceof ItemNode) {
            return 1;
        }
        return 0;
    }
}
