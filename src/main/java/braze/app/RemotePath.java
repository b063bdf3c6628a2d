/*
 * Immutable value pairing a PathType with a remote URL, both required; equality, hashing and text
 * output use both.
 */
package braze.app;

import app.checks.ObjectHelpers;

import app.state.StringFormat;

public final class RemotePath {

	private final PathType pathType;
	private final String remoteUrl;

	public RemotePath(PathType pathType, String remoteUrl) {
		ObjectHelpers.checkParameterNotNull("pathType", pathType);
		ObjectHelpers.checkParameterNotNull("remoteUrl", remoteUrl);

		this.pathType = pathType;
		this.remoteUrl = remoteUrl;
	}

	public final PathType getPathType() {
		return pathType;
	}

	public final String getRemoteUrl() {
		return remoteUrl;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof RemotePath)) {
			return false;
		}

		RemotePath component = (RemotePath) other;

		// pathType is compared by reference, while the URL goes through equalsNullable.
		if (this.pathType != component.pathType) {
			return false;
		}
		if (!(ObjectHelpers.equalsNullable(remoteUrl, component.remoteUrl))) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Both fields are dereferenced without null checks, relying on the constructor; a pathType
		// hash of 1 and URL "a" (97) give 1*31+97 = 128.
		int result = this.pathType.hashCode() * 31;
		result += remoteUrl.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return StringFormat.appendClosing(new StringBuilder().append("RemotePath(pathType=")
				.append(pathType).append(", remoteUrl="), remoteUrl, ')');
	}

}
