/*
 * Abstract checked-exception base that declares no members beyond those it inherits from
 * Exception.
 */
package api.result;

public abstract class SdkException extends Exception {

}
