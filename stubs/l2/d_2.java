/* Minified compose runtime tooling holder of a composer (J); plain. */
package l2;

import y1.ComposerImpl;

public final class d_2 {
    public ComposerImpl J;
}
