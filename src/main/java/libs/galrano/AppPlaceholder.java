/*
 * An empty final class with no members, state or behavior.
 */
package libs.galrano;

final public class AppPlaceholder {

}
