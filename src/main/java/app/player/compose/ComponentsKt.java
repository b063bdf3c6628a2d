package app.player.compose;

import app.flow2.StringResPlaceholder;
import app.flow2.TextSource;

import java.text.Normalizer;
import java.util.Collections;
import java.util.Locale;

import kotlin.ResultKt;

import org.json.JSONArray;
import org.json.JSONException;

/** Helpers shared by the player, team and screen code: results, slugs, links and text sources. */
/** Also the base of the home widgets' load states (LoadingState, DataState, ErrorState). */
public class ComponentsKt {
    protected ComponentsKt() {
    }

    /** Throws the exception that a coroutine result holds, if it holds one. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed result that holds th. */
    public static Object toFailure(Throwable th) {
        return ResultKt.createFailure(th);
    }

    /** The name as it stands in a page URL: lower case, accents dropped, words joined by hyphens. */
    public static String slugify(String name) {
        String plain = Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /** The first link of a links extra, which holds a JSON array of links or a comma-separated list. */
    public static String firstLink(String links) {
        if (links == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(links);
            return array.length() > 0 ? array.getString(0) : null;
        } catch (JSONException e) {
            return links.split(",")[0].trim();
        }
    }

    public static TextSource textResource(int id) {
        return new StringResPlaceholder(null, id, Collections.emptyList());
    }

    public static TextSource text(String text) {
        return new StringResPlaceholder(text, null, Collections.emptyList());
    }
}
