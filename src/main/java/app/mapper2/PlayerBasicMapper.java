/*
 * Builds a MatchOfficialEntity from a MatchOfficialDto, reading every field behind a null check on
 * the response. A null response therefore maps to an entity of defaults: "" for the strings, 0 for
 * both ids, and whatever the nested mappers return for null. Alt ids and name go through static
 * calls on their mapper classes, while birth goes through the injected birthMapper instance.
 */
package app.mapper2;

import app.checks.ObjectHelpers;

import app.entity.MatchOfficialEntity;

import app.match.MatchOfficialDto;

import app.model.AltIdsEntity;

import app.model.BirthEntity;

import app.model.NameEntity;

import app.response.common.AltIdsDto;

import app.response.common.BirthDto;

import app.response.common.NameDto;

import app.mapping.FeatureDecoder;

import mapper.AddressMapper;

import mapper.AltIdMapper;

import mapper.PostalAddressMapper;

public final class PlayerBasicMapper extends FeatureDecoder {
   public final AltIdMapper altIdsMapper;
   public final AddressMapper birthMapper;
   public final PostalAddressMapper nameMapper;

   /**
    * The null checks run before any field is set, so a missing mapper fails before any
    * object state is set up.
    */
   public PlayerBasicMapper(AltIdMapper altIdsMapper, AddressMapper birthMapper, PostalAddressMapper nameMapper) {
      super();
      ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdsMapper);
      ObjectHelpers.checkParameterNotNull("birthMapper", birthMapper);
      ObjectHelpers.checkParameterNotNull("nameMapper", nameMapper);
      this.altIdsMapper = altIdsMapper;
      this.birthMapper = birthMapper;
      this.nameMapper = nameMapper;
   }

   @Override
   public final Object map(Object o) {
      MatchOfficialDto response = (MatchOfficialDto) o;
      // The entity's first argument is taken from the DTO's age field, and an absent value becomes
      // "" so the entity never gets null here.
      String displayName = response != null ? response.age : null;
      if (displayName == null) {
         displayName = "";
      }

      AltIdsDto altIdsDto = response != null ? response.altIds : null;
      // Static call that receives null when the response or its altIds is missing.
      AltIdsEntity altIds = AltIdMapper.map(altIdsDto);
      BirthDto birthDto = response != null ? response.birth : null;
      BirthEntity birth = this.birthMapper.map(birthDto);
      Float idValue = response != null ? response.id : null;
      long idObject;
      if (idValue != null) {
         // The id arrives as a Float, and the cast truncates toward zero, so 12.9f becomes 12. A
         // float holds every integer exactly only up to 16,777,216, so larger ids reach this cast
         // already rounded.
         idObject = (long) idValue.floatValue();
      } else {
         idObject = 0L;
      }

      Float matchOfficialIdValue = response != null ? response.matchOfficialId : null;
      long matchOfficialId;
      if (matchOfficialIdValue != null) {
         // Same truncating Float-to-long conversion as the id above, with a null value becoming 0.
         matchOfficialId = (long) matchOfficialIdValue.floatValue();
      } else {
         matchOfficialId = 0L;
      }

      NameDto nameDto = response != null ? response.name : null;
      NameEntity name = PostalAddressMapper.map(nameDto);
      String positionMatchObject = response != null ? response.role : null;
      if (positionMatchObject == null) {
         // A missing role maps to "" rather than null, matching the first string argument.
         positionMatchObject = "";
      }

      return new MatchOfficialEntity(displayName, altIds, birth, idObject, matchOfficialId, name, positionMatchObject);
   }
}
