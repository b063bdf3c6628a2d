/*
 * Converts a ScoreDto into a ScoreEntity, with each missing score, or a null DTO, becoming 0. The
 * static map does the work, and the override only casts and delegates.
 */
package app.mapper2;

import app.entity.ScoreEntity;

import app.match.ScoreDto;

import app.mapping.FeatureDecoder;

public final class ResultMapper extends FeatureDecoder {
   public static ScoreEntity map(ScoreDto response) {
      Integer awayValue = response != null ? response.awayScore : null;
      int away;
      if (awayValue != null) {
         away = awayValue;
      } else {
         away = 0;
      }

      int home = 0;
      if (response != null) {
         Integer homeValue = response.homeScore;
         if (homeValue != null) {
            home = homeValue;
         }
      }

      // The away score is the first constructor argument and the home score the second.
      return new ScoreEntity(away, home);
   }

   @Override
   public final Object map(Object o) {
      return map((ScoreDto) o);
   }
}
