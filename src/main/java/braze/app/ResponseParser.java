/*
 * Parses a JSON response, with its headers and request target, into an AltIdPair or throws
 * BrazeException.
 */
package braze.app;

import java.util.Map;

import org.json.JSONObject;

import model.AltIdPair;

public interface ResponseParser {

    AltIdPair parse(RequestTarget requestTarget, Map headers, JSONObject jsonResponse) throws BrazeException;

}
