/*
 * Passes the input's b to the owner's reader, cast to ChannelReader.
 */
package app.channel

import io.ktor.utils.io.w_2

suspend fun readChannel(input: w_2, owner: ChannelBody) {
    (owner.reader as ChannelReader).block(input.b)
}
