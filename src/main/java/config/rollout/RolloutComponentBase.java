/*
 * Common base type for rollout values; its static initializer registers BinderStub.INSTANCE as the
 * JSON encoder for this base class and for RolloutAssignment.
 */
package config.rollout;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class RolloutComponentBase {
   public static final int DEFAULT_STATE = 0;

   static {
      EncoderConfig registry = new JsonDataEncoderBuilder();
      registry.registerEncoder(RolloutComponentBase.class, BinderStub.INSTANCE);
      registry.registerEncoder(RolloutAssignment.class, BinderStub.INSTANCE);
   }
}
