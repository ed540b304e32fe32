/*
 * A mutable, Serializable carrier that puts a list position, book id, share item, view, view
 * holder, read id, date, name, type and child id into one object. Each constructor fills a
 * different subset of these fields and leaves the rest at 0 or null, and the setters fill the
 * others later. equals and hashCode both check all ten fields in the same order, but toString
 * prints only seven of them.
 */
package com.torletia.parent.bean;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;

public class TranBean implements Serializable {
    /**
     * Only the constructors that take a position, or setPosition, set this field; otherwise it
     * stays 0, and equals and hashCode still count it.
     */
    public int position;

    public int bookId;
    public ShareListBean.Share share;
    public View view;
    /**
     * No constructor sets name, so it stays null until setName is called.
     */
    public String name;
    public BaseViewHolder helper;
    public String readId;
    public String date;
    /**
     * Only the five-argument constructor and setType assign this, so every other way of building
     * the bean leaves it at 0.
     */
    public int type;


    public String childrenId;
    /**
     * Leaves position and type at 0 and leaves share, view, name, readId, date and childrenId
     * null.
     */
    public TranBean(int bookId, BaseViewHolder helper) {
        this.bookId = bookId;
        this.helper = helper;
    }

    public TranBean(int position, ShareListBean.Share share, View view, BaseViewHolder helper) {
        this.position = position;
        this.share = share;
        this.view = view;
        this.helper = helper;
    }
    /**
     * Same as the four-argument constructor, but it also sets type.
     */
    public TranBean(int position, ShareListBean.Share share, View view, BaseViewHolder helper,int type) {
        this.position = position;
        this.share = share;
        this.view = view;
        this.helper = helper;
        this.type = type;
    }

    public TranBean(BaseViewHolder helper, String readId) {
        this.helper = helper;
        this.readId = readId;
    }

    /**
     * The (helper, readId) form with a date added.
     */
    public TranBean(BaseViewHolder helper, String readId, String date) {
        this.helper = helper;
        this.readId = readId;
        this.date = date;
    }

    public TranBean(int position) {
        this.position = position;
    }

    /**
     * Every field starts at 0 or null, so callers must use the setters to fill it.
     */
    public TranBean() {
    }

    public TranBean(ShareListBean.Share share, View view, BaseViewHolder helper) {
        this.share = share;
        this.view = view;
        this.helper = helper;
    }

    /**
     * Sets only a child id and a position; bookId and type stay 0 and the references stay null.
     */
    public TranBean(String childrenId, int position) {
        this.childrenId = childrenId;
        this.position = position;
    }

    @Override
    public String toString() {
        // view, helper and type are not printed, so two beans whose text is the same can still be
        // unequal under equals.
        return "TranBean{" +
                "position=" + position +
                ", bookId=" + bookId +
                ", share=" + share +
                ", name='" + name + '\'' +
                ", readId='" + readId + '\'' +
                ", date='" + date + '\'' +
                ", childrenId='" + childrenId + '\'' +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TranBean)) return false;
        final TranBean other = (TranBean) o;
        // Calling the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain TranBean instances.
        if (!other.canEqual((Object) this)) return false;
        if (this.getPosition() != other.getPosition()) return false;
        if (this.getBookId() != other.getBookId()) return false;
        final Object this$share = this.getShare();
        final Object other$share = other.getShare();
        // A null-safe test: both null counts as equal, exactly one null counts as unequal, and
        // otherwise Share.equals decides.
        if (this$share == null ? other$share != null : !this$share.equals(other$share)) return false;
        final Object this$view = this.getView();
        final Object other$view = other.getView();
        // view and helper are compared with their own classes' equals, so what counts as the same
        // view or holder depends on those classes.
        if (this$view == null ? other$view != null : !this$view.equals(other$view)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$helper = this.getHelper();
        final Object other$helper = other.getHelper();
        if (this$helper == null ? other$helper != null : !this$helper.equals(other$helper)) return false;
        final Object this$readId = this.getReadId();
        final Object other$readId = other.getReadId();
        if (this$readId == null ? other$readId != null : !this$readId.equals(other$readId)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        if (this.getType() != other.getType()) return false;
        final Object this$childrenId = this.getChildrenId();
        final Object other$childrenId = other.getChildrenId();
        if (this$childrenId == null ? other$childrenId != null : !this$childrenId.equals(other$childrenId))
            return false;
        // This line is reached only when all ten fields match.
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof TranBean;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the next field, using 43 for a null reference. For
        // new TranBean(5), 1*59+5=64, then 64*59+0=3776 for bookId, then 3776*59+43=222827 for the
        // null share, and later steps wrap silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        // Fields are hashed in the same order that equals compares them. Adding a field to one
        // method and not the other would break the rule that equal beans get equal hashes.
        result = result * PRIME + this.getPosition();
        result = result * PRIME + this.getBookId();
        final Object $share = this.getShare();
        result = result * PRIME + ($share == null ? 43 : $share.hashCode());
        final Object $view = this.getView();
        result = result * PRIME + ($view == null ? 43 : $view.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $helper = this.getHelper();
        result = result * PRIME + ($helper == null ? 43 : $helper.hashCode());
        final Object $readId = this.getReadId();
        result = result * PRIME + ($readId == null ? 43 : $readId.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        result = result * PRIME + this.getType();
        final Object $childrenId = this.getChildrenId();
        result = result * PRIME + ($childrenId == null ? 43 : $childrenId.hashCode());
        return result;
    }

    public int getPosition() {
        return this.position;
    }

    public int getBookId() {
        return this.bookId;
    }

    public ShareListBean.Share getShare() {
        return this.share;
    }

    public View getView() {
        return this.view;
    }

    public String getName() {
        return this.name;
    }

    public BaseViewHolder getHelper() {
        return this.helper;
    }

    public String getReadId() {
        return this.readId;
    }

    public String getDate() {
        return this.date;
    }

    public int getType() {
        return this.type;
    }

    public String getChildrenId() {
        return this.childrenId;
    }

    /**
     * The setters change the bean in place. Because every field feeds hashCode, changing one while
     * the bean is held in a hash-based collection leaves it filed under its old hash.
     */
    public void setPosition(final int position) {
        this.position = position;
    }

    public void setBookId(final int bookId) {
        this.bookId = bookId;
    }

    public void setShare(final ShareListBean.Share share) {
        this.share = share;
    }

    public void setView(final View view) {
        this.view = view;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setHelper(final BaseViewHolder helper) {
        this.helper = helper;
    }

    public void setReadId(final String readId) {
        this.readId = readId;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setChildrenId(final String childrenId) {
        this.childrenId = childrenId;
    }
}
