/*
 * Remote mapping that keeps a replaceable map from remote assets to local paths, empty until
 * setAssetPaths is called.
 */
package braze.app;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.checks.ObjectHelpers;

import collections.MapUtils;

public abstract class RemoteAssetPathsMapping extends BaseRemoteMapping {

	private Map localAssetPaths;

	public RemoteAssetPathsMapping(JSONObject json) throws JSONException {
		super(json);
		localAssetPaths = new LinkedHashMap();
		ObjectHelpers.checkParameterNotNull("json", json);
	}

	@Override
	public void setAssetPaths(Map remoteAssetToLocalAssetPaths) {
		ObjectHelpers.checkParameterNotNull("remoteAssetToLocalAssetPaths", remoteAssetToLocalAssetPaths);
		// Copies into a new HashMap, so later caller changes don't leak in and the insertion order
		// of the initial LinkedHashMap is not kept.
		localAssetPaths = new HashMap(remoteAssetToLocalAssetPaths);
	}

	public Map getLocalAssetPaths() {
		return MapUtils.unmodifiableCopy(localAssetPaths);
	}

}
