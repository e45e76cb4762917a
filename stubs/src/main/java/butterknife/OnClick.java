// Stand-in for ButterKnife's @OnClick, a marker.
package butterknife;

public @interface OnClick {
}
