package app.catalog.model;

import er.w_2;
import app.checks.w1_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base for content types. Subclasses supply tags and language through getTags and getLanguage,
 * which getDisplayTag reads instead of the fields here.
 */
public abstract class ContentEntity {
    public final List<TagEntity> tags;
    public final List references;
    public final List related;

    /**
     * title, subtitle, description, date, language, metaData and titleUrlSegment are accepted but
     * not stored by this class.
     */
    public ContentEntity(String title,
                         String subtitle,
                         String description,
                         w_2 date,
                         List<TagEntity> tags,
                         String language,
                         List references,
                         Map metaData,
                         List related,
                         String titleUrlSegment) {
        w1_2.B("tags", tags);
        w1_2.B("references", references);
        w1_2.B("related", related);
        this.tags = tags;
        this.references = references;
        this.related = related;
    }

    public abstract List<TagEntity> getTags();

    public abstract String getLanguage();

    /** Text of the first "display_tag:" tag, translated for Arabic content. */
    public final String getDisplayTag() {
        // Uses getTags(), so the subclass decides which list is searched.
        List tagsList = this.getTags();
        Iterator findTag = ((Iterable) tagsList).iterator();
        Object tagResult;
        while (true) {
            // If no tag matches, tagResult stays null and the method returns null.
            if (!findTag.hasNext()) {
                tagResult = null;
                break;
            }
            tagResult = findTag.next();
            String tagValue = ((TagEntity) tagResult).value;
            if (sq.j_2.e1(tagValue, "display_tag:", false)) {
                break;
            }
        }

        TagEntity result = (TagEntity) tagResult;
        String parsedTag = null;

        if (result != null) {
            String displayValue = result.value;
            // A matching tag whose value is null also yields null.
            if (displayValue != null)
                parsedTag = sq.j_2.U0(displayValue, "display_tag:");
        }

        String lang = getLanguage();
        ContentLanguage language = ContentLanguage.ARABIC;
        // Only the language "ar" goes on to translation; any other language returns the parsed tag
        // unchanged.
        boolean desiredLang = w1_2.q(lang, "ar");
        if (!desiredLang)
            return parsedTag;

        // The checks run in this order and the first that holds decides the text. An Arabic tag
        // that matches none of them becomes null rather than staying untranslated.
        if (parsedTag != null) {
            boolean fantasy = sq.j_2.E0(parsedTag, "fantasy", true);
            if (fantasy) {
                parsedTag = "فانتزي";
            } else {
                boolean feature = sq.j_2.E0(parsedTag, "feature", true);
                if (feature) {
                    parsedTag = "مقال";
                } else {
                    boolean gallery = sq.j_2.E0(parsedTag, "gallery", true);
                    if (gallery) {
                        parsedTag = "ألبومات الصور";
                    } else {
                        boolean highlights = sq.j_2.E0(parsedTag, "highlights", true);
                        if (highlights) {
                            parsedTag = "ملخص مباراة";
                        } else {
                            boolean interview = sq.j_2.E0(parsedTag, "interview", true);
                            if (interview) {
                                parsedTag = "مقابلة";
                            } else {
                                boolean news = sq.j_2.E0(parsedTag, "news", true);
                                if (news) {
                                    parsedTag = "الأخبار";
                                } else {
                                    boolean partner = sq.j_2.E0(parsedTag, "partner", true);
                                    if (partner) {
                                        parsedTag = "شريك";
                                    } else {
                                        boolean photo = sq.j_2.E0(parsedTag, "photo", true);
                                        if (photo) {
                                            parsedTag = "صورة";
                                        } else {
                                            boolean playerProfile = sq.j_2.E0(parsedTag, "player_profile", true);
                                            if (playerProfile) {
                                                parsedTag = "الملف الشخصي للاعب";
                                            } else {
                                                boolean playoffDrama = sq.j_2.E0(parsedTag, "playoff_drama", true);
                                                if (playoffDrama) {
                                                    parsedTag = "دراما التصفيات";
                                                } else {
                                                    boolean pressRelease = sq.j_2.E0(parsedTag, "press_release", true);
                                                    if (pressRelease) {
                                                        parsedTag = "بيان صحفي";
                                                    } else {
                                                        boolean saudiCup = sq.j_2.E0(parsedTag, "saudi_cup", true);
                                                        if (saudiCup) {
                                                            parsedTag = "كأس السعودية";
                                                        } else {
                                                            boolean video = sq.j_2.E0(parsedTag, "video", true);
                                                            if (video) {
                                                                parsedTag = "مقاطع الفيديو";
                                                            } else {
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
