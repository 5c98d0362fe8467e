/*
 * Three kinds of authentication failure, with no numeric wire codes attached.
 */
package payments;

public enum AuthFailureType {
	AUTHORIZATION_FAILURE,

	PERMISSION_FAILURE,

	INVALID_SIGNATURE
}
