/*
 * Describes one page of a story: its id, duration, skip rule, thumbnail, call to action, base
 * layer, type, position, timestamps, read flag and optional interaction. equals, hashCode and
 * toString each cover all thirteen fields in the same order. Every field is final except isRead,
 * so read state can be changed on an existing page, and that changes its equality and hash as
 * well.
 */
package stories.model;

import app.blaze.ArgCheck;

import app.checks.ObjectHelpers;

import app.ui.buttons.UiHelpers;

import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel;

import java.util.Date;

import hashing.LifecycleFlowFactory;

public final class PageModel {
    public final BaseLayerModel baseLayer;
    public final CtaWidgetModel cta;
    public final Date createTime;
    public final double duration;
    public final String id;
    public final boolean ignoreReadStatusForStory;
    public final int index;
    public final InteractionModel interaction;
    /**
     * Boxed and nullable, unlike the other flags; in equals, null counts as its own value, and in
     * the hash it adds 0.
     */
    public Boolean isRead;
    public final boolean isSkippable;
    public final String pageType;
    public final ThumbnailModel thumbnail;
    public final Date updateTime;

    /**
     * Stores the arguments as given, with no checks; hashCode later dereferences id, thumbnail,
     * cta and baseLayer, while the other reference fields may be null.
     */
    public PageModel(String id, double duration, boolean isSkippable, ThumbnailModel thumbnail, CtaWidgetModel cta, Date updateTime, BaseLayerModel baseLayer, Boolean isRead, String pageType, int index, Date createTime, InteractionModel interaction, boolean ignoreReadStatusForStory) {
        this.id = id;
        this.duration = duration;
        this.isSkippable = isSkippable;
        this.thumbnail = thumbnail;
        this.cta = cta;
        this.updateTime = updateTime;
        this.baseLayer = baseLayer;
        this.isRead = isRead;
        this.pageType = pageType;
        this.index = index;
        this.createTime = createTime;
        this.interaction = interaction;
        this.ignoreReadStatusForStory = ignoreReadStatusForStory;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageModel) {
                PageModel pageModel = (PageModel) obj;
                // Double.compare is used for duration, so NaN matches NaN and 0.0 differs from
                // -0.0, unlike ==; object fields go through equalsNullable, and primitives and
                // enums-by-reference through ==.
                return ObjectHelpers.equalsNullable(this.id, pageModel.id) && Double.compare(this.duration, pageModel.duration) == 0 && this.isSkippable == pageModel.isSkippable && ObjectHelpers.equalsNullable(this.thumbnail, pageModel.thumbnail) && ObjectHelpers.equalsNullable(this.cta, pageModel.cta) && ObjectHelpers.equalsNullable(this.updateTime, pageModel.updateTime) && ObjectHelpers.equalsNullable(this.baseLayer, pageModel.baseLayer) && ObjectHelpers.equalsNullable(this.isRead, pageModel.isRead) && ObjectHelpers.equalsNullable(this.pageType, pageModel.pageType) && this.index == pageModel.index && ObjectHelpers.equalsNullable(this.createTime, pageModel.createTime) && ObjectHelpers.equalsNullable(this.interaction, pageModel.interaction) && this.ignoreReadStatusForStory == pageModel.ignoreReadStatusForStory;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // At each step the running value is multiplied by 31 before the next field is added;
        // booleans contribute 1 or 0, and the nullable fields contribute 0 when null.
        int hashCode = this.id.hashCode() * 31;
        int hashCode1 = (Double.hashCode(this.duration) + hashCode) * 31;
        int hashCode2 = (hashCode1 + (this.isSkippable ? 1 : 0)) * 31;
        int hashCode3 = (this.thumbnail.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.cta.hashCode() + hashCode3) * 31;
        Date date = this.updateTime;
        int hashCode5 = (hashCode4 + (date == null ? 0 : date.hashCode())) * 31;
        int hashCode6 = (this.baseLayer.hashCode() + hashCode5) * 31;
        Boolean bool = this.isRead;
        // pageType and index are folded in by LifecycleFlowFactory.combineHash and
        // UiHelpers.hashCombine instead of the inline pattern; they still agree with equals
        // because both fields are compared there too.
        int combined = LifecycleFlowFactory.combineHash((hashCode6 + (bool == null ? 0 : bool.hashCode())) * 31, this.pageType);
        int hashCombine = UiHelpers.hashCombine(this.index, combined);
        Date date2 = this.createTime;
        int hashCode7 = (hashCombine + (date2 == null ? 0 : date2.hashCode())) * 31;
        InteractionModel interactionModel = this.interaction;
        int hashCode8 = (hashCode7 + (interactionModel != null ? interactionModel.hashCode() : 0)) * 31;
        // The last flag is added with no further multiply, so two pages that differ only in
        // ignoreReadStatusForStory have hashes exactly 1 apart, h versus h + 1.
        return hashCode8 + (this.ignoreReadStatusForStory ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PageModel(id=");
        sb.append(this.id);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", isSkippable=");
        sb.append(this.isSkippable);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", cta=");
        sb.append(this.cta);
        sb.append(", updateTime=");
        sb.append(this.updateTime);
        sb.append(", baseLayer=");
        sb.append(this.baseLayer);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(", pageType=");
        sb.append(this.pageType);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", interaction=");
        sb.append(this.interaction);
        sb.append(", ignoreReadStatusForStory=");
        // ArgCheck.appendAndClose writes the final boolean and the closing parenthesis.
        return ArgCheck.appendAndClose(sb, this.ignoreReadStatusForStory, ')');
    }
}
