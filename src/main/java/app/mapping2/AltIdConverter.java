/*
 * Turns a club transfer object into a ClubEntity and replaces each missing text or number field
 * with an empty string or zero. When the localized flag is set, the abbreviation slot gets the
 * Arabic name looked up from a fixed table instead of the raw abbreviation. Alternative ids go
 * through AltIdMapper. The generic map entry point inherited from LocalizedDecoder casts its input
 * and forwards to convert.
 */
package app.mapping2;

import app.checks.ObjectHelpers;
import app.entity.ClubEntity;
import mapper.AltIdMapper;
import app.model.AltIdsEntity;
import app.response.common.AltIdsDto;
import app.team.ClubDto;

import kotlin.collections.MapsKt;

import app.mapping.LocalizedDecoder;

import java.util.Map;

import kotlin.Pair;

public final class AltIdConverter extends LocalizedDecoder {
   public final AltIdMapper altIdsMapper;
   // Arabic club names keyed by club abbreviation.
   public final Map altIdNames;

   public AltIdConverter(AltIdMapper altIdsMapper) {
      ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdsMapper);
      this.altIdsMapper = altIdsMapper;
      this.altIdNames = MapsKt.mapOf(new Pair[]{new Pair("ABH", "أبها"), new Pair("ADA", "العدالة"), new Pair("AHL", "الأهلي"), new Pair("AKH", "الأخدود"), new Pair("AIN", "العين"), new Pair("ANS", "الأنصار"), new Pair("BAT", "الباطن"), new Pair("DAM", "ضمك"), new Pair("FAI", "الفيصلي"), new Pair("FAT", "الفتح"), new Pair("FEI", "الفيحاء"), new Pair("HAJ", "هجر"), new Pair("HAZ", "الحزم"), new Pair("HIL", "الهلال"), new Pair("ITF", "الاتفاق"), new Pair("ITH", "الاتحاد"), new Pair("KHA", "الخليج"), new Pair("KHL", "الخلود"), new Pair("NAH", "النهضة"), new Pair("NAJ", "نجران"), new Pair("NSR", "النصر"), new Pair("OHO", "أحد"), new Pair("ORO", "العروبة"), new Pair("QAD", "القادسية"), new Pair("RAE", "الرائد"), new Pair("RIY", "الرياض"), new Pair("SHA", "الشباب"), new Pair("SHO", "الشعلة"), new Pair("TAA", "التعاون"), new Pair("TAE", "الطائي"), new Pair("WEH", "الوحدة")});
   }

   /**
    * A null club is accepted: the text fields fall back to empty strings and the founded year and
    * id to zero.
    */
   public final ClubEntity convert(ClubDto club, boolean localized) {
      String abbreviation;
      // Localized mode looks up club.abbr in altIdNames, so "HIL" yields the table's Arabic name.
      // An abbreviation missing from the table, or a null club, yields null here and then the
      // empty string below.
      if (localized) {
         abbreviation = (String)this.altIdNames.get(club != null ? club.abbr : null);
      } else {
         abbreviation = club != null ? club.abbr : null;
      }

      if (abbreviation == null) {
         abbreviation = "";
      }

      AltIdsDto altIdsDto = club != null ? club.altIds : null;
      AltIdMapper mapper = this.altIdsMapper;
      // getClass() only forces a null check on the instance field; the mapping itself is a static
      // call, and it receives null when the club is null.
      mapper.getClass();
      AltIdsEntity altIds = AltIdMapper.map(altIdsDto);
      String country = club != null ? club.country : null;
      if (country == null) {
         country = "";
      }

      String city = club != null ? club.city : null;
      if (city == null) {
         city = "";
      }

      Integer foundedValue;
      int founded;
      if (club != null && (foundedValue = club.founded) != null) {
         founded = foundedValue;
      } else {
         founded = 0;
      }

      Float idValue;
      long id;
      // The id arrives as a Float and the cast to long truncates toward zero, so 42.0f becomes 42
      // and 7.9f becomes 7.
      if (club != null && (idValue = club.id) != null) {
         id = (long)idValue.floatValue();
      } else {
         id = 0L;
      }

      String name = club != null ? club.name : null;
      if (name == null) {
         name = "";
      }

      String postalCode = club != null ? club.postalCode : null;
      if (postalCode == null) {
         postalCode = "";
      }

      String shortAbbr = club != null ? club.shortAbbr : null;
      if (shortAbbr == null) {
         shortAbbr = "";
      }

      String shortName = club != null ? club.shortName : null;
      if (shortName == null) {
         shortName = "";
      }

      String source = club != null ? club.source : null;
      if (source == null) {
         source = "";
      }

      // Arguments follow the ClubEntity constructor order; in localized mode the abbreviation slot
      // holds the Arabic name.
      return new ClubEntity(abbreviation, altIds, country, city, founded, id, name, postalCode, shortAbbr, shortName, source);
   }

   /**
    * The value must be a ClubDto or null, or the cast throws ClassCastException; null gives the
    * all-default entity.
    */
   @Override
   public final Object map(Object value, boolean localized) {
      return this.convert((ClubDto)value, localized);
   }
}
