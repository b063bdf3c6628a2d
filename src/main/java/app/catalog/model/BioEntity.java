/*
 * Immutable value holder for a biography entry: the shared content fields plus names, birth and
 * death dates, nationality, city, sport, career span, the biography text and a RelatedEntity in
 * bioFor. As with ArticleEntity, the constructor passes the shared fields to ContentEntity and
 * then keeps the same tags, references and related lists again in tags3, references3 and related3,
 * which getTags returns. equals, hashCode and toString walk all twenty-six fields in one fixed
 * order.
 */
package app.catalog.model;

import kotlinx.datetime.LocalDateTime;
import app.checks.ObjectHelpers;
import hashing.HashCombiner;

import java.util.List;
import java.util.Map;

/**
 * Being final, the instanceof test in equals accepts only BioEntity instances proper, so equality
 * stays symmetric.
 */
public final class BioEntity extends ContentEntity {
    public final long id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final ImageSizeEntity imageSize;
    public final LocalDateTime date;
    /**
     * Same list object passed to ContentEntity; getTags returns this one, so getDisplayTag scans
     * it.
     */
    public final List<TagEntity> tags3;
    public final String language;
    public final List references3;
    /**
     * Raw Map, unchecked in the constructor but dereferenced by hashCode.
     */
    public final Map metadata;
    public final List related3;
    public final String titleUrlSegment;
    public final String knownName;
    public final String foreName;
    public final String surName;
    /**
     * dayOfBirth through careerEndDate are nullable in equals and hashCode, and no ordering
     * between them is checked, so a death or career end before a start is accepted as given.
     */
    public final LocalDateTime dayOfBirth;
    public final LocalDateTime dayOfDeath;
    public final String nationality;
    public final String city;
    public final String sport;
    public final LocalDateTime careerStartDate;
    public final LocalDateTime careerEndDate;
    /**
     * Required: the constructor checks it together with the three lists.
     */
    public final String bioContent;
    /**
     * Nullable; compared through RelatedEntity.equals via equalsNullable and hashed to 0 when
     * null.
     */
    public final RelatedEntity bioFor;
    /**
     * Boxed Long so it can be null; a null adds 0 to hashCode.
     */
    public final Long parentPlaylistId;

    /**
     * Stores all twenty-six values as given without copying; besides the three lists only
     * bioContent goes through checkParameterNotNull, and date and metadata are not checked
     * although hashCode dereferences both.
     */
    public BioEntity(long id,
                     String title,
                     String subtitle,
                     String description,
                     String imageUrl,
                     ImageSizeEntity imageSize,
                     LocalDateTime date,
                     List<TagEntity> tags,
                     String language,
                     List references, Map metadata,
                     List related, String titleUrlSegment,
                     String knownName,
                     String foreName,
                     String surName,
                     LocalDateTime dayOfBirth,
                     LocalDateTime dayOfDeath,
                     String nationality,
                     String city,
                     String sport,
                     LocalDateTime careerStartDate,
                     LocalDateTime careerEndDate,
                     String bioContent,
                     RelatedEntity bioFor, Long parentPlaylistId) {
        // The superclass constructor runs first with the ten shared arguments and keeps only the
        // three lists.
        super(
                title,
                subtitle,
                description,
                date,
                tags,
                language,
                references,
                metadata,
                related,
                titleUrlSegment
        );
        ObjectHelpers.checkParameterNotNull("tags", tags);
        ObjectHelpers.checkParameterNotNull("references", references);
        ObjectHelpers.checkParameterNotNull("related", related);
        ObjectHelpers.checkParameterNotNull("bioContent", bioContent);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.imageSize = imageSize;
        this.date = date;
        this.tags3 = tags;
        this.language = language;
        this.references3 = references;
        this.metadata = metadata;
        this.related3 = related;
        this.titleUrlSegment = titleUrlSegment;
        this.knownName = knownName;
        this.foreName = foreName;
        this.surName = surName;
        this.dayOfBirth = dayOfBirth;
        this.dayOfDeath = dayOfDeath;
        this.nationality = nationality;
        this.city = city;
        this.sport = sport;
        this.careerStartDate = careerStartDate;
        this.careerEndDate = careerEndDate;
        this.bioContent = bioContent;
        this.bioFor = bioFor;
        this.parentPlaylistId = parentPlaylistId;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public List<TagEntity> getTags() {
        return this.tags3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BioEntity)) return false;
        BioEntity that = (BioEntity) o;
        if (this.id != that.id) return false;
        if (!ObjectHelpers.equalsNullable(this.title, that.title)) return false;
        if (!ObjectHelpers.equalsNullable(this.subtitle, that.subtitle)) return false;
        if (!ObjectHelpers.equalsNullable(this.description, that.description)) return false;
        if (!ObjectHelpers.equalsNullable(this.imageUrl, that.imageUrl)) return false;
        if (!ObjectHelpers.equalsNullable(this.imageSize, that.imageSize)) return false;
        if (!ObjectHelpers.equalsNullable(this.date, that.date)) return false;
        if (!ObjectHelpers.equalsNullable(this.tags3, that.tags3)) return false;
        if (!ObjectHelpers.equalsNullable(this.language, that.language)) return false;
        if (!ObjectHelpers.equalsNullable(this.references3, that.references3)) return false;
        if (!ObjectHelpers.equalsNullable(this.metadata, that.metadata)) return false;
        if (!ObjectHelpers.equalsNullable(this.related3, that.related3)) return false;
        if (!ObjectHelpers.equalsNullable(this.titleUrlSegment, that.titleUrlSegment)) return false;
        if (!ObjectHelpers.equalsNullable(this.knownName, that.knownName)) return false;
        if (!ObjectHelpers.equalsNullable(this.foreName, that.foreName)) return false;
        if (!ObjectHelpers.equalsNullable(this.surName, that.surName)) return false;
        if (!ObjectHelpers.equalsNullable(this.dayOfBirth, that.dayOfBirth)) return false;
        if (!ObjectHelpers.equalsNullable(this.dayOfDeath, that.dayOfDeath)) return false;
        if (!ObjectHelpers.equalsNullable(this.nationality, that.nationality)) return false;
        if (!ObjectHelpers.equalsNullable(this.city, that.city)) return false;
        if (!ObjectHelpers.equalsNullable(this.sport, that.sport)) return false;
        if (!ObjectHelpers.equalsNullable(this.careerStartDate, that.careerStartDate)) return false;
        if (!ObjectHelpers.equalsNullable(this.careerEndDate, that.careerEndDate)) return false;
        if (!ObjectHelpers.equalsNullable(this.bioContent, that.bioContent)) return false;
        if (!ObjectHelpers.equalsNullable(this.bioFor, that.bioFor)) return false;
        return ObjectHelpers.equalsNullable(this.parentPlaylistId, that.parentPlaylistId);
    }

    @Override
    public int hashCode() {
        // Example: id 7 gives Long.hashCode 7, so the title step starts from 7 * 31 = 217.
        int result = Long.hashCode(this.id) * 31;
        result = HashCombiner.combineString(this.title, result, 31);
        result = HashCombiner.combineString(this.subtitle, result, 31);
        result = HashCombiner.combineString(this.description, result, 31);
        int imageSizeHash = 0;
        String imageUrlValue = this.imageUrl;
        // A null imageUrl adds 0 before the multiply by 31.
        int withImageUrl = result + (imageUrlValue == null ? 0 : imageUrlValue.hashCode());
        result = withImageUrl * 31;
        ImageSizeEntity imageSizeValue = this.imageSize;
        if (imageSizeValue != null) {
            imageSizeHash = imageSizeValue.hashCode();
        }
        result = (result + imageSizeHash) * 31;
        // date and metadata must be non-null when hashing. Each is dereferenced here or below,
        // and a null throws NullPointerException. dayOfBirth, dayOfDeath, careerStartDate,
        // careerEndDate and bioFor may be null, and each then contributes 0.
        result = this.date.getValue$kotlinx_datetime().hashCode() + result;
        // The date hash was added without a multiply, so result * 31 is passed in here to keep the
        // add-then-multiply pattern.
        result = HashCombiner.combineList(this.tags3, result * 31, 31);
        result = HashCombiner.combineString(this.language, result, 31);
        result = HashCombiner.combineList(this.references3, result, 31);
        result = (result + this.metadata.hashCode()) * 31;
        result = HashCombiner.combineList(this.related3, result, 31);
        result = HashCombiner.combineString(this.titleUrlSegment, result, 31);
        result = HashCombiner.combineString(this.knownName, result, 31);
        result = HashCombiner.combineString(this.foreName, result, 31);
        result = HashCombiner.combineString(this.surName, result, 31);
        // A null date adds 0 and the sum is still multiplied by 31, so a null and a date whose
        // hash is 0 give the same step value.
        result = ((this.dayOfBirth == null ? 0 : this.dayOfBirth.getValue$kotlinx_datetime().hashCode()) + result) * 31;
        result = ((this.dayOfDeath == null ? 0 : this.dayOfDeath.getValue$kotlinx_datetime().hashCode()) + result) * 31;
        result = HashCombiner.combineString(this.nationality, result, 31);
        result = HashCombiner.combineString(this.city, result, 31);
        result = HashCombiner.combineString(this.sport, result, 31);
        result = ((this.careerStartDate == null ? 0 : this.careerStartDate.getValue$kotlinx_datetime().hashCode()) + result) * 31;
        result = ((this.careerEndDate == null ? 0 : this.careerEndDate.getValue$kotlinx_datetime().hashCode()) + result) * 31;
        result = HashCombiner.combineString(this.bioContent, result, 31);
        // bioFor follows the same inline pattern through RelatedEntity.hashCode, with null adding
        // 0.
        result = ((this.bioFor == null ? 0 : this.bioFor.hashCode()) + result) * 31;
        // parentPlaylistId is added last without a multiply; null adds 0.
        return result + (this.parentPlaylistId == null ? 0 : this.parentPlaylistId.hashCode());
    }

    @Override
    public String toString() {
        return "BioEntity(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", imageSize=" + this.imageSize + ", date=" + this.date + ", tags=" + this.tags3 + ", language=" + this.language + ", references=" + this.references3 + ", metadata=" + this.metadata + ", related=" + this.related3 + ", titleUrlSegment=" + this.titleUrlSegment + ", knownName=" + this.knownName + ", foreName=" + this.foreName + ", surName=" + this.surName + ", dayOfBirth=" + this.dayOfBirth + ", dayOfDeath=" + this.dayOfDeath + ", nationality=" + this.nationality + ", city=" + this.city + ", sport=" + this.sport + ", careerStartDate=" + this.careerStartDate + ", careerEndDate=" + this.careerEndDate + ", bioContent=" + this.bioContent + ", bioFor=" + this.bioFor + ", parentPlaylistId=" + this.parentPlaylistId + ")";
    }
}
