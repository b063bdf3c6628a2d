/*
 * Holds one immutable boolean, loopVideos. toString, hashCode and equals are derived from it
 * alone: the hash is 1 for true and 0 for false, and two instances are equal exactly when their
 * flags match.
 */
package blaze.models;

import app.blaze.ArgCheck;

/**
 * Player configuration; loopVideos tells whether videos loop.
 */
public final class Config {
   public final boolean loopVideos;

   public Config(boolean loopVideos) {
      this.loopVideos = loopVideos;
   }

   @Override
   public String toString() {
      return ArgCheck.appendBooleanAndClose(new StringBuilder("Config(loopVideos="), this.loopVideos, ')');
   }

   @Override
   public int hashCode() {
      return this.loopVideos ? 1 : 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Config) {
            Config config = (Config)other;
            return this.loopVideos == config.loopVideos;
         }

         return false;
      }

      return true;
   }
}
