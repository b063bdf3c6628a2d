/*
 * Holds a call to action's type, text, link and two colour strings as an immutable Parcelable
 * value. The constructor rejects null strings but allows a null type. equals and hashCode cover
 * all five fields. writeToParcel flattens them in a fixed order that the reading side behind
 * CREATOR has to follow.
 */
package stories.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.ObjectHelpers;

import app.state.StringFormat;

import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel;

import org.jetbrains.annotations.NotNull;

import parcel.ParcelCreator;

import hashing.LifecycleFlowFactory;

public final class CtaWidgetModel implements Parcelable {
    public final String backgroundColor;
    public final String text;
    public final String textColor;
    public final CtaTypeModel type;
    public final String url;
    @NotNull
    public static final Parcelable.Creator<CtaWidgetModel> CREATOR = new ParcelCreator(18);

    public CtaWidgetModel(CtaTypeModel type, String text, String url, String backgroundColor, String textColor) {
        // Only the four strings are checked; type may be null, and both writeToParcel and hashCode
        // handle that case explicitly.
        ObjectHelpers.checkParameterNotNull("text", text);
        ObjectHelpers.checkParameterNotNull("url", url);
        ObjectHelpers.checkParameterNotNull("backgroundColor", backgroundColor);
        ObjectHelpers.checkParameterNotNull("textColor", textColor);
        this.type = type;
        this.text = text;
        this.url = url;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that the parcel holds no file descriptors or other special
        // objects.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CtaWidgetModel) {
                CtaWidgetModel ctaWidgetModel = (CtaWidgetModel) obj;
                return this.type == ctaWidgetModel.type && ObjectHelpers.equalsNullable(this.text, ctaWidgetModel.text) && ObjectHelpers.equalsNullable(this.url, ctaWidgetModel.url) && ObjectHelpers.equalsNullable(this.backgroundColor, ctaWidgetModel.backgroundColor) && ObjectHelpers.equalsNullable(this.textColor, ctaWidgetModel.textColor);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the type's hash times 31 (0 for a null type), folds in text, url and
        // backgroundColor through combineHash, then adds textColor's hash last.
        return this.textColor.hashCode() + LifecycleFlowFactory.combineHash(LifecycleFlowFactory.combineHash(LifecycleFlowFactory.combineHash((this.type == null ? 0 : this.type.hashCode()) * 31, this.text), this.url), this.backgroundColor);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CtaModel(type=");
        sb.append(this.type);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", textColor=");
        return StringFormat.appendAndClose(sb, this.textColor, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ObjectHelpers.checkParameterNotNull("out", out);
        CtaTypeModel ctaTypeModel = this.type;
        // A leading int marks presence: 0 means no type and nothing more is written for it, while
        // 1 is followed by the constant's name, so a reader must check the marker before reading a
        // name.
        if (ctaTypeModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(ctaTypeModel.name());
        }
        out.writeString(this.text);
        out.writeString(this.url);
        out.writeString(this.backgroundColor);
        out.writeString(this.textColor);
    }
}
