/*
 * Pairs a base-layer type with its ContentModel as an immutable value, so two layers are equal
 * only when their types are the same reference and their contents are equal.
 */
package stories.model;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType;

public final class BaseLayerModel {
    public final ContentModel content;
    public final BaseLayerType type;

    public BaseLayerModel(BaseLayerType baseLayerType, ContentModel contentModel) {
        this.type = baseLayerType;
        this.content = contentModel;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaseLayerModel) {
                BaseLayerModel baseLayerModel = (BaseLayerModel) obj;
                return this.type == baseLayerModel.type && ObjectHelpers.equalsNullable(this.content, baseLayerModel.content);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        BaseLayerType baseLayerType = this.type;
        // Reads content.renditions directly, which matches content.hashCode(), so content must be
        // set here; a null type adds 0 in place of the type hash times 31.
        return this.content.renditions.hashCode() + ((baseLayerType == null ? 0 : baseLayerType.hashCode()) * 31);
    }

    public String toString() {
        return "BaseLayerModel(type=" + this.type + ", content=" + this.content + ')';
    }
}
