/*
 * map walks the page's content, converts each item through the static mapEntry, and pairs the
 * resulting list with stats from ContentMapper2.toStats; the override lets the generic decoder
 * reach it.
 */
package app.mapper2;

import app.content2.ContentMapper2;
import app.entity.LiveEventCommentaryEntity;
import app.entity.LiveEventsEntity;
import app.mapping.FeatureDecoder;
import app.match.CommentaryDto;
import app.match.EventDto;
import commentary.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps a page of live commentary: its page info and its entries, each with its clock, kind, text
 * and players. A null page gives an empty one.
 */
public final class MatchLiveEventMapper extends FeatureDecoder {
   public final ContentMapper2 pageInfoMapper;
   public final ClockMapper clockMapper;

   public MatchLiveEventMapper(ContentMapper2 pageInfoMapper, ClockMapper clockMapper) {
      this.pageInfoMapper = pageInfoMapper;
      this.clockMapper = clockMapper;
   }

   /**
    * Never returns null: an absent entry gives id 0, an empty clock label with 0 seconds, empty
    * text and no player ids, and its type is whatever EventType.fromKey returns for null.
    */
   public static LiveEventCommentaryEntity mapEntry(CommentaryDto dto) {
      return new LiveEventCommentaryEntity(dto != null && dto.id != null ? dto.id : 0L,
            ClockMapper.map(dto != null ? dto.time : null), EventType.fromKey(dto != null ? dto.type : null),
            dto != null && dto.text != null ? dto.text : "",
            dto != null && dto.playerIds != null ? dto.playerIds : Collections.emptyList());
   }

   public final LiveEventsEntity map(EventDto dto) {
      List entries = new ArrayList();
      if (dto != null && dto.content != null) {
         // Each item is cast to CommentaryDto, so an element of another type fails with
         // ClassCastException; an absent content list leaves the entries empty.
         for (Object item : dto.content) {
            entries.add(mapEntry((CommentaryDto) item));
         }
      }
      return new LiveEventsEntity(ContentMapper2.toStats(dto != null ? dto.contentPageInfo : null), entries);
   }

   @Override
   public final Object map(Object o) {
      return map((EventDto) o);
   }
}
