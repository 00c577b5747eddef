/*
 * Result of the network check: no link, Wi-Fi, or mobile data.
 */
package libs.galrano.device;

public enum ConnectionType {
	NONE, WIFI, EDGE2G3G
}
