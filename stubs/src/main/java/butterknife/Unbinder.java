// Stand-in for ButterKnife's Unbinder: the marker type of the *_ViewBinding classes.
package butterknife;

public interface Unbinder {
}
