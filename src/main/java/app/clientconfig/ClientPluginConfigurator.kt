package app.clientconfig

import app.decoder.AbstractValueDecoder
import fp.i_2
import kr.h_2
import kr.s_2
import client.plugins.m0_2
import app.serialization.a_2
import app.serialization.b_2
import app.serialization.j_2

/**
 * variant picks the configuration block to run; each companion instance fixes one, and variants
 * above 2 all take the header branch.
 */
internal class ClientPluginConfigurator private constructor(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (variant) {
            0 -> {
                val timeout = target as m0_2
                m0_2.a(15000L)
                // 15000 ms, so the timeout is 15 seconds.
                timeout.a = 15000L
                Unit
            }
            1 -> {
                val builder = target as h_2
                builder.d = true
                builder.c = true
                builder.l = true
                Unit
            }
            2 -> {
                val config = target as vo.c_2
                // The JSON builder is configured by the variant 1 instance.
                val json: s_2 = AbstractValueDecoder.buildJsonConfig(jsonPlugin)
                val marker: Int = gp.d_2.a
                val contentType: cp.e_2 = cp.c_2.a
                val check = i_2(json)
                // The default content type reuses the shared matcher j_2.a; any other type gets
                // its own b_2.
                val matcher: cp.f_2 = if (contentType == cp.c_2.a) j_2.a else b_2(contentType)
                val owner = a_2(check, contentType, matcher)
                config.b.add(owner)
                Unit
            }
            else -> {
                val builder = target as so.e_2
                val headerList = cp.s_2.a
                // Every request built with this builder defaults to the cp.c_2.a content type.
                ag.b_2.o0(builder, "Content-Type", cp.c_2.a.toString())
                Unit
            }
        }
    }

    companion object {
        val timeoutPlugin = ClientPluginConfigurator(0)
        val jsonPlugin = ClientPluginConfigurator(1)
        val contentNegotiationPlugin = ClientPluginConfigurator(2)
        val defaultRequestPlugin = ClientPluginConfigurator(3)
    }
}
