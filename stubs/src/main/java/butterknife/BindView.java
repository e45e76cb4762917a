// Stand-in for ButterKnife's @BindView, a marker.
package butterknife;

public @interface BindView {
}
