// Stand-in for ButterKnife's Unbinder, a marker.
package butterknife;

/**
 * No members here; ButterKnife's Unbinder declares unbind() and an EMPTY constant.
 */
public interface Unbinder {
}
