package config.rollout;

import encoding.EncoderRegistry;
import json.JsonEncoderBuilder;

public abstract class RolloutComponentBase {
   public static final int DEFAULT_STATE = 0;

   static {
      // Registers JSON encoders for the base class and the subclass once, when the class loads.
      EncoderRegistry registry = new JsonEncoderBuilder();
      registry.create(RolloutComponentBase.class, BinderStub.INSTANCE);
      registry.create(RolloutAssignment.class, BinderStub.INSTANCE);
   }
}
