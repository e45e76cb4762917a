// Stand-in for ButterKnife's @OnClick: a marker only; the *_ViewBinding classes set the listeners.
package butterknife;

public @interface OnClick {
}
