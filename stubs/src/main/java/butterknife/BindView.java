// Stand-in for ButterKnife's @BindView: a marker only; the *_ViewBinding classes do the binding.
package butterknife;

public @interface BindView {
}
