/*
 * Immutable state of the articles list: a loading flag, an optional error and the list data, with
 * value equality. copy$default builds a changed copy from a bit mask.
 */
package app.flow;

import errors.ErrorType;
import app.update.state.HomeScreenState;
import java.util.List;

public final class ArticlesListState implements HomeScreenState {

	public final boolean isLoading;
	public final ErrorType error;
	public final List data;

	public ArticlesListState(ErrorType error, List data, boolean isLoading) {
		super();
		this.isLoading = isLoading;
		this.error = error;
		this.data = data;
	}

	/**
	 * Each set bit keeps the old field instead of the argument: 1 isLoading, 2 error, 4 data; mask
	 * 5 keeps isLoading and data and takes the new error.
	 */
	public static ArticlesListState copy$default(ArticlesListState state, boolean isLoading, ErrorType error, List data, int mask) {
		if((mask & 1) != 0) {
			isLoading = state.isLoading;
		}

		if((mask & 2) != 0) {
			error = state.error;
		}

		if((mask & 4) != 0) {
			data = state.data;
		}

		// The constructor takes error, data, isLoading in that order, unlike this method's
		// parameters.
		return new ArticlesListState(error, data, isLoading);
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof ArticlesListState)) {
			return false;
		} else {
			ArticlesListState that = (ArticlesListState)other;
			if(this.isLoading != that.isLoading) {
				return false;
			} else if(this.error != that.error) {
				return false;
			} else {
				return app.checks.ObjectHelpers.equalsNullable(this.data, that.data);
			}
		}
	}

	@Override
	public int hashCode() {
		int result = Boolean.hashCode(this.isLoading) * 31;
		ErrorType error = this.error;
		// With isLoading true and no error this is (1231 * 31 + 0) * 31 + the data hash, that is
		// 1182991 plus the data hash.
		return (result + (error == null?0:error.hashCode())) * 31 + this.data.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = (new StringBuilder()).append("ArticlesListState(isLoading=").append(this.isLoading).append(", error=").append(this.error).append(", data=");
		List it = this.data;
		return builder.append(it).append(')').toString();
	}
}
