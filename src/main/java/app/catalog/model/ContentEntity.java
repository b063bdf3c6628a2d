/*
 * Abstract base for catalog content that keeps the tags, references and related lists and derives
 * a display label from the tags. Subclasses supply getTags and getLanguage; getDisplayTag calls
 * both, finds the first tag whose label starts with the display prefix, strips the prefix and,
 * when the language compares equal to "ar", replaces the result with a fixed Arabic label or null.
 * The remaining constructor arguments are accepted but not stored.
 */
package app.catalog.model;

import kotlinx.datetime.LocalDateTime;
import app.checks.ObjectHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ContentEntity {
    /**
     * Set once in the constructor; ArticleEntity and BioEntity also hold these same list objects
     * in their own fields.
     */
    public final List<TagEntity> tags;
    public final List references;
    public final List related;

    /**
     * Only tags, references and related are checked and kept; title, subtitle, description, date,
     * language, metaData and titleUrlSegment are not used here.
     */
    public ContentEntity(String title,
                         String subtitle,
                         String description,
                         LocalDateTime date,
                         List<TagEntity> tags,
                         String language,
                         List references,
                         Map metaData,
                         List related,
                         String titleUrlSegment) {
        ObjectHelpers.checkParameterNotNull("tags", tags);
        ObjectHelpers.checkParameterNotNull("references", references);
        ObjectHelpers.checkParameterNotNull("related", related);
        this.tags = tags;
        this.references = references;
        this.related = related;
    }

    /**
     * getDisplayTag reads tags through this method rather than the tags field, so a subclass
     * decides which list is scanned.
     */
    public abstract List<TagEntity> getTags();

    /**
     * The value compared with "ar" in getDisplayTag; when that comparison fails the label stays
     * untranslated.
     */
    public abstract String getLanguage();

    /** Text of the first "display_tag:" tag, translated for Arabic content. */
    public final String getDisplayTag() {
        // Linear scan that stops at the first match, so later display tags are ignored; each
        // element is cast to TagEntity, and a list holding other types throws ClassCastException.
        List tagsList = this.getTags();
        Iterator findTag = ((Iterable) tagsList).iterator();
        Object tagResult;
        while (true) {
            // Exhaustion sets tagResult to null, so an empty list or one with no display tag
            // yields a null label.
            if (!findTag.hasNext()) {
                tagResult = null;
                break;
            }
            tagResult = findTag.next();
            String tagValue = ((TagEntity) tagResult).label;
            // The prefix check is case-sensitive, so a label starting with Display_tag: is not a
            // match.
            if (kotlin.text.StringsKt.startsWith(tagValue, "display_tag:", false)) {
                break;
            }
        }

        TagEntity result = (TagEntity) tagResult;
        String parsedTag = null;

        if (result != null) {
            // Example: label display_tag:News becomes News after removePrefix; a null label leaves
            // parsedTag null.
            String displayValue = result.label;
            if (displayValue != null)
                parsedTag = kotlin.text.StringsKt.removePrefix(displayValue, "display_tag:");
        }

        String lang = getLanguage();
        Competition language = Competition.ARABIC;
        // Non-Arabic content returns the stripped text with its original casing, such as News.
        boolean desiredLang = ObjectHelpers.equalsNullable(lang, "ar");
        if (!desiredLang)
            return parsedTag;

        // Each key is matched ignoring case, so News, NEWS and news pick the same Arabic label;
        // the chain tries thirteen keys in order and the first match wins.
        if (parsedTag != null) {
            boolean fantasy = kotlin.text.StringsKt.equals(parsedTag, "fantasy", true);
            if (fantasy) {
                parsedTag = "فانتزي";
            } else {
                boolean feature = kotlin.text.StringsKt.equals(parsedTag, "feature", true);
                if (feature) {
                    parsedTag = "مقال";
                } else {
                    boolean gallery = kotlin.text.StringsKt.equals(parsedTag, "gallery", true);
                    if (gallery) {
                        parsedTag = "ألبومات الصور";
                    } else {
                        boolean highlights = kotlin.text.StringsKt.equals(parsedTag, "highlights", true);
                        if (highlights) {
                            parsedTag = "ملخص مباراة";
                        } else {
                            boolean interview = kotlin.text.StringsKt.equals(parsedTag, "interview", true);
                            if (interview) {
                                parsedTag = "مقابلة";
                            } else {
                                boolean news = kotlin.text.StringsKt.equals(parsedTag, "news", true);
                                if (news) {
                                    parsedTag = "الأخبار";
                                } else {
                                    boolean partner = kotlin.text.StringsKt.equals(parsedTag, "partner", true);
                                    if (partner) {
                                        parsedTag = "شريك";
                                    } else {
                                        boolean photo = kotlin.text.StringsKt.equals(parsedTag, "photo", true);
                                        if (photo) {
                                            parsedTag = "صورة";
                                        } else {
                                            boolean playerProfile = kotlin.text.StringsKt.equals(parsedTag, "player_profile", true);
                                            if (playerProfile) {
                                                parsedTag = "الملف الشخصي للاعب";
                                            } else {
                                                boolean playoffDrama = kotlin.text.StringsKt.equals(parsedTag, "playoff_drama", true);
                                                if (playoffDrama) {
                                                    parsedTag = "دراما التصفيات";
                                                } else {
                                                    boolean pressRelease = kotlin.text.StringsKt.equals(parsedTag, "press_release", true);
                                                    if (pressRelease) {
                                                        parsedTag = "بيان صحفي";
                                                    } else {
                                                        boolean saudiCup = kotlin.text.StringsKt.equals(parsedTag, "saudi_cup", true);
                                                        if (saudiCup) {
                                                            parsedTag = "كأس السعودية";
                                                        } else {
                                                            boolean video = kotlin.text.StringsKt.equals(parsedTag, "video", true);
                                                            if (video) {
                                                                parsedTag = "مقاطع الفيديو";
                                                            } else {
                                                                // For Arabic content an unlisted key, such as
                                                                // breaking, returns null instead of the English
                                                                // text.
                                                                parsedTag = null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return parsedTag;
    }
}
