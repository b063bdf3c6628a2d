package app.team;

import app.checks.w1_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.content3.PageInfoMetadataDto;

@gr.i_2
public final class TeamsResponse {

    @NotNull
    public static final TeamsResponseCompanion Companion = new TeamsResponseCompanion();
    public static final gr.b_2[] childSerializers;
    public final List content;

    public final PageInfoMetadataDto pageInfo;

    static {
        childSerializers = (new gr.b_2[] {
            null, new jr.d_2(TeamDtoSerializer.INSTANCE, 0)
        });
    }

    /**
     * Bits 0 and 1 must both be set. For example, mask 1, with content missing, goes to gc.g_2.i0,
     * and the throw after it means the object is never built.
     */
    public TeamsResponse(int mask, PageInfoMetadataDto pageInfo, List content)
    {
        // both fields are required
        if(3 != (mask & 3))
        {
            gc.g_2.i0(mask, 3, TeamsResponseSerializer.descriptor);
            throw null;
        } else
        {
            this.pageInfo = pageInfo;
            this.content = content;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof TeamsResponse))
            return false;
        obj = (TeamsResponse)obj;
        if(!w1_2.q(pageInfo, ((TeamsResponse) (obj)).pageInfo))
            return false;
        return w1_2.q(content, ((TeamsResponse) (obj)).content);
    }

    @Override
    public final int hashCode()
    {
        int multiplier = 31;
        // Both fields are dereferenced without a null check, so they must be non-null.
        return multiplier * pageInfo.hashCode() + content.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("TeamsResponse(pageInfo=")).append(pageInfo).append(", content=").append(content).append(')').toString();
    }
}
