/*
 * Abstract Failure subtype with no members, shared by the HTTP error results.
 */
package api.result;

public abstract class HttpErrorRemote extends Failure {
}
