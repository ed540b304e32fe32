/*
 * Leaf entry of the expandable child list, holding one child's profile fields that
 * SecondNodeProvider shows in the detail row.
 */
package com.torletia.parent.ui.adapter.section;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the getters, such as getName(), that SecondNodeProvider calls.
 */
@Data
public class ItemNode extends BaseNode {

    public String childrenId;
    public String name;
    public String gender;
    public String avatar;
    public String adress;
    public String childrenNo;
    public String clzName;
    public String passwd;
    public String schoolName;
    public String teacherName;

    @Override
    public List<BaseNode> getChildNode() {
        // Null means this node has no child list, so it stays a leaf under its RootNode.
        return null;
    }
}
