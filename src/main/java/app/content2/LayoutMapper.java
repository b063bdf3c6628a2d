/*
 * Maps a ContentResponse into a PaginatedEntity: the content list goes item by item through the
 * ContentDispatcher with mapList, and the response's pageSize becomes a ContentPageInfoEntity.
 */
package app.content2;

import app.catalog.model.ContentPageInfoEntity;
import app.catalog.model.PaginatedEntity;
import app.content3.ContentPageInfoDto;
import app.content3.ContentResponse;
import app.mapping.FeatureDecoder;

import java.util.List;

import java.util.List;

public final class LayoutMapper extends FeatureDecoder {

    public final ContentMapper2 contentMapper;

    public final ContentDispatcher listMapper;

    public LayoutMapper(ContentMapper2 contentMapper, ContentDispatcher listMapper) {
        this.contentMapper = contentMapper;
        this.listMapper = listMapper;
    }

    /**
     * The response must be non-null. Null content becomes kotlin.collections.CollectionsKt.emptyList(), and a missing pageSize becomes 0.
     */
    public final PaginatedEntity toLayout(ContentResponse contentResponse) {
        List mapped;
        List content = contentResponse.content;
        if (content != null) {
            mapped = this.listMapper.mapList(content);
        } else {
            mapped = kotlin.collections.CollectionsKt.emptyList();
        }
        List list = mapped;
        // getClass only throws NullPointerException if contentMapper is null; the field is not
        // otherwise used here.
        this.contentMapper.getClass();
        ContentPageInfoDto pageInfoDto = contentResponse.pageInfo;
        Integer pageSize = pageInfoDto != null ? pageInfoDto.pageSize : null;
        return new PaginatedEntity(list, new ContentPageInfoEntity(pageSize != null ? pageSize : 0));
    }

    @Override
    public final Object map(Object from) {
        // Anything but a ContentResponse throws ClassCastException, and a null input throws
        // NullPointerException inside toLayout.
        return toLayout((ContentResponse) from);
    }
}
