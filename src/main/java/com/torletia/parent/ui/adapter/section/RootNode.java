/*
 * Expandable header node for one child: it holds the child's name, the avatar image source and the
 * list of nodes shown under it when expanded. RootNodeProvider reads its title, cover and expanded
 * state to draw the header row.
 */
package com.torletia.parent.ui.adapter.section;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public  class RootNode extends BaseExpandNode {

    private List<BaseNode> childNode;
    private String childName;
    private String iv_cover;


    /**
     * The list reference is stored as given, not copied, so later changes to that list show under
     * this header.
     */
    public RootNode(List<BaseNode> childNode,String childName,String iv_cover) {
        this.childNode=childNode;
        this.childName=childName;
        this.iv_cover=iv_cover;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
    public void setIv_cover(String iv_cover) {
        this.iv_cover = iv_cover;
    }

    /**
     * Returns the value from the constructor or from setIv_cover; RootNodeProvider loads it into
     * the iv_cover image.
     */
    public String getAvatarCover() {
        return iv_cover;
    }

    public String getTitle(){
        return childName;
    }
}
