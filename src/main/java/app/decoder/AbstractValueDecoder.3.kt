package app.decoder

import app.blaze.h_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ok.ColorPair
import components.LabelText
import lineups.LineUpsManagerUiEntity
import app.theme.ThemeColors
import app.theme.ThemeTypography
import kotlin.reflect.KClass

abstract class AbstractValueDecoder : ir.c_2, ir.a_2, gj.a_2 {

    companion object {

        /**
         * Starts from the defaults in kr.c_2.d, lets builderAction override them, then validates;
         * a failed check throws IllegalArgumentException and nothing is returned.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildJsonConfig(builderAction: kr.h_2.() -> Unit): kr.s_2 {
            val from = kr.c_2.d
            val json = kr.h_2()
            val defaults = from.a
            json.a = defaults.a_3
            json.b = defaults.f
            json.c = defaults.b
            json.d = defaults.c
            json.e = defaults.d
            json.f = defaults.e
            val defaultIndent = defaults.g
            json.g = defaultIndent
            json.h = defaults.h
            json.i = defaults.i
            val defaultDiscriminator = defaults.j
            json.j = defaultDiscriminator
            json.k = defaults.k
            json.l = defaults.l
            json.m = defaults.m
            json.n = defaults.n
            // json.o comes from from.b, not from the defaults object.
            json.o = from.b
            json.builderAction()
            // The indent and discriminator checked here are the ones copied before builderAction ran
            require(!json.i || defaultDiscriminator == "type") {
                "Class discriminator should not be specified when array polymorphism is specified"
            }
            if (!json.f) {
                require(defaultIndent == "    ") {
                    "Indent should not be specified when default printing mode is used"
                }
            } else if (defaultIndent != "    ") {
                // For example "\t" or "  " passes, while "  x" fails.
                val isValid = defaultIndent
                    .all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }
                require(isValid) {
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $defaultIndent"
                }
            }
            // Arguments are positional and do not follow field order: json.b goes sixth, after
            // json.c through json.f, while json.a stays first.
            val conf = kr.j_2(
                json.a,
                json.c,
                json.d,
                json.e,
                json.f,
                json.b,
                json.g,
                json.h,
                json.i,
                json.j,
                json.k,
                json.l,
                json.m,
                json.n
            )
            val module = json.o
            // The instance exists before the module checks, but a failing check throws, so it is
            // never returned.
            val jsonInstance = kr.s_2(conf, module)
            // Module checks are skipped when the module equals mr.b_2.a.
            if (module != mr.b_2.a) {
                val validator = lr.e0_2(conf.i, conf.j)
                for (entry in module.a_3.entries) {
                    h_2.x(entry.value)
                }
                for (entry in module.b.entries) {
                    // Each value must be a Map keyed by KClass with gr.b_2 values; anything else
                    // fails the cast with ClassCastException.
                    for (subEntry in (entry.value as Map<*, *>).entries) {
                        val subclass = subEntry.key as KClass<*>
                        val serializer = subEntry.value as gr.b_2
                        val descriptor = serializer.descriptor
                        val kind = descriptor.kind
                        // These kinds are rejected whatever validator.a holds.
                        if (kind is hr.d_2 || kind == hr.l_2.a) {
                            throw IllegalArgumentException(
                                "Serializer for ${subclass.simpleName} can't be registered as a subclass for polymorphic serialization because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
                            )
                        }
                        val useArrayPolymorphism = validator.a
                        if (!useArrayPolymorphism && (kind == hr.o_2.b || kind == hr.o_2.c || kind is hr.f_2 ||
                                    kind is hr.m_2)
                        ) {
                            throw IllegalArgumentException(
                                "Serializer for ${subclass.simpleName} of kind $kind cannot be serialized polymorphically with class discriminator."
                            )
                        }
                        // Every element name of the subclass descriptor is compared with
                        // validator.b; a descriptor with no elements passes.
                        if (!useArrayPolymorphism) {
                            val count = descriptor.e()
                            for (index in 0 until count) {
                                val name = descriptor.f(index)
                                if (name == validator.b) {
                                    throw IllegalArgumentException(
                                        "Polymorphic serializer for $subclass has property '$name' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                    )
                                }
                            }
                        }
                    }
                }
                // Each provider must be a one-argument function
                for (entry in module.c.entries) {
                    entry.value as (Any) -> Any?
                }
                // The same one-argument function rule applies to module.e.
                for (entry in module.e.entries) {
                    entry.value as (Any) -> Any?
                }
            }
            return jsonInstance
        }

        /**
         * Lookup order: plain enum, then unannotated interface, Companion field, static INSTANCE
         * object with serializer(), annotated nested companion, nested $serializer INSTANCE, then
         * an annotation fallback; null when none applies.
         */
        @JvmStatic
        fun compiledSerializer(
            kClass: KClass<*>,
            vararg args: gr.b_2
        ): gr.b_2? {
            val jClass = kClass.java
            // Enums without serialization annotations get a plain enum serializer
            if (jClass.isEnum &&
                jClass.getAnnotation(gr.i_2::class.java) == null &&
                jClass.getAnnotation(gr.d_2::class.java) == null
            ) {
                val enumConstants = jClass.enumConstants
                val canonicalName: String = jClass.canonicalName
                return jr.b0_2(
                    canonicalName,
                    enumConstants as Array<out Enum<*>>
                )
            }
            // For an interface, check it directly
            if (jClass.isInterface) {
                val annot = jClass.getAnnotation(gr.i_2::class.java)
                // An interface annotated with another serializer class falls through to the
                // companion lookup.
                if (annot == null || annot.with == gr.e_2::class) {
                    val serializer =
                        gr.e_2(jClass.kotlin)
                    return serializer
                }
            }
            // Any Throwable, including a missing Companion field, becomes null and the lookup
            // continues.
            val companion: Any? = try {
                val declaredField = jClass.getDeclaredField("Companion")
                declaredField.isAccessible = true
                declaredField.get(null)
            } catch (e: Throwable) {
                null
            }
            var serializer = if (companion == null) null else findSerializer(companion, *args)
            if (serializer == null) {
                // A Kotlin object exposing a single serializer() method
                val canonicalName: String? = jClass.canonicalName
                // Classes under java. or kotlin., and classes with no canonical name, skip the
                // object lookup.
                serializer = if (canonicalName != null &&
                    !canonicalName.startsWith("java.") &&
                    !canonicalName.startsWith("kotlin.")
                ) {
                    // singleOrNull gives null on zero or several matches, so an object qualifies
                    // only with exactly one static INSTANCE field of its own type.
                    val instanceField = jClass.declaredFields.singleOrNull {
                        it.name == "INSTANCE" && it.type == jClass &&
                            java.lang.reflect.Modifier.isStatic(it.modifiers)
                    }
                    if (instanceField == null) {
                        null
                    } else {
                        val instance = instanceField.get(null)
                        // methods lists public members, inherited ones too; the return type must
                        // equal gr.b_2 exactly, and exceptions thrown by invoke are not caught
                        // here.
                        val method = jClass.methods.singleOrNull {
                            it.name == "serializer" && it.parameterTypes.isEmpty() &&
                                it.returnType == gr.b_2::class.java
                        }
                        method?.invoke(instance) as? gr.b_2
                    }
                } else {
                    null
                }
                if (serializer == null) {
                    // Companion found through an annotated nested class
                    val companionClass = jClass.declaredClasses.firstOrNull {
                        it.getAnnotation(jr.z0_2::class.java) != null
                    }
                    val namedCompanion: Any? = if (companionClass != null) {
                        try {
                            val declaredField = jClass.getDeclaredField(companionClass.simpleName)
                            declaredField.isAccessible = true
                            declaredField.get(null)
                        } catch (e: Throwable) {
                            null
                        }
                    } else {
                        null
                    }
                    if (namedCompanion != null) {
                        serializer = findSerializer(namedCompanion, *args)
                    }
                    if (serializer == null) {
                        // Generated serializer object nested in the class
                        serializer = try {
                            // Only NoSuchFieldException is caught; a missing nested class already
                            // yields null through singleOrNull.
                            val serializerClass = jClass.declaredClasses.singleOrNull {
                                it.simpleName == "\$serializer"
                            }
                            serializerClass?.getField("INSTANCE")?.get(null) as? gr.b_2
                        } catch (e: NoSuchFieldException) {
                            null
                        }
                    }
                    if (serializer != null) {
                        return serializer
                    }
                    // For a regular class, look at its annotations
                    if (jClass.getAnnotation(gr.d_2::class.java) == null) {
                        val annot = jClass.getAnnotation(gr.i_2::class.java) ?: return null
                        if (annot.with != gr.e_2::class) {
                            return null
                        }
                    }
                    return gr.e_2(jClass.kotlin)
                }
            }
            return serializer
        }

        @JvmStatic
        @Composable
        fun UppercaseLabel(text: String, colorPair: ColorPair, modifier: Modifier = Modifier) {
            // Colours follow ColorPair declaration order, so reordering its entries changes them;
            // ordinals 0, 3, 4 and above get Color.Unspecified.
            val bgColor = when (colorPair.ordinal) {
                1 -> ThemeColors.orange
                2 -> ThemeColors.red
                5 -> ThemeColors.gray
                else -> Color.Unspecified
            }
            // Reads the theme typography; the label style itself comes from the app theme
            MaterialTheme.typography
            Text(
                text = text.uppercase(),
                color = MaterialTheme.colorScheme.onPrimary,
                style = ThemeTypography.typography.label,
                modifier = modifier
                    .background(bgColor, RectangleShape)
                    .padding(
                        start = 8.dp,
                        top = 2.dp,
                        end = 8.dp,
                        bottom = 1.dp,
                    )
            )
        }

        @JvmStatic
        fun createRegistration(coordinates: String, version: String): qg.a_2 {
            val libVersion = uh.a_2(coordinates, version)
            val builder = qg.a_2.a(uh.a_2::class.java)
            builder.c = 1
            builder.f = i.b_2(libVersion, 0)
            return builder.c()
        }

        @JvmStatic
        @Composable
        fun ManagerCard(
            manager: LineUpsManagerUiEntity,
            highlighted: Boolean,
            modifier: Modifier = Modifier
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier
                    .padding(vertical = 4.dp)
            ) {
                // With spacedBy(12.dp) the name starts 30 + 12 = 42dp from the row's start.
                Spacer(modifier = Modifier.width(30.dp))
                LabelText(
                    manager.name,
                    highlighted,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.95f)
                )
                // In a Row, fillMaxWidth on this last child takes the width left after the spacer
                // and the name.
                MatchTimeBadge(
                    manager,
                    highlighted,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }

}
