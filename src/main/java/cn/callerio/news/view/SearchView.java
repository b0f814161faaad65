/*
 * Builds a search box from an inflated layout: an optional left icon, a text field, a clear icon
 * and an optional submit button. These are configured from XML attributes in the constructor and
 * from public setters afterwards. Each text change feeds an RxJava chain that updates the clear
 * icon and passes the text to OnSearchListener.onQuery on the main thread, while the submit button
 * and the keyboard search action pass it to onSubmit. Focus drives the soft keyboard: gaining
 * focus restyles the container background and posts mShowImeRunnable, losing it posts
 * mHideImeRunnable, and a back press caught before the keyboard clears focus. Every setter needs
 * initView to have run first.
 */
package cn.callerio.news.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.listener.SimpleTextWatcher;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.utils.old.UnitUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.component.common.core.control.anim.AnimationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义搜索view
 * Description: 自定义搜索框控件，可以输入字符，可展示热点字符，右侧可配置文字提交按钮，左侧可配置图标
 */
public class SearchView extends LinearLayout {

    private View mContainer;
    private ImageView mHintIcon;
    private EditText mEditor;
    private ImageView mDeleteIcon;
    private TextView mSubmitBtn;
    /**
     * Receives both live queries from the text watcher and submits from the button and the
     * keyboard search action; while null, text changes still update the clear icon but nothing is
     * reported.
     */
    private OnSearchListener mListener;
    private OnClearListener mOnClearListener;
    /**
     * Colour multiplied into the left icon's drawable; it must be set before setHintIcon, which
     * reads it.
     */
    private int mIconFilter;
    /**
     * When true, the submit button passes even empty text to onSubmit instead of shaking the
     * field.
     */
    private boolean mSupportHotSearch;
    private String mHotText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates and binds the child views before any attribute is applied, because every setter
        // below dereferences them.
        initView(context);
        // Each attribute is read by its styleable index with a fallback default, so a layout that
        // omits an attribute still gets a usable value.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        // The filter colour is stored before setHintIcon runs, so the left icon is tinted with the
        // configured colour rather than with zero.
        setIconFilter(array.getColor(24, Color.WHITE));
        setHintIconShow(array.getBoolean(22, false));
        setSupportHotSearch(array.getBoolean(26, false));
        setHintIcon(array.getResourceId(21, R.drawable.search_navsearch_icon));
        setHintText(array.getString(23));
        setHintColor(array.getColor(20, Color.GRAY));
        setTextColor(array.getColor(27, Color.BLACK));
        // The default is 14sp already converted to pixels, matching setTextSize, which treats its
        // argument as raw pixels.
        setTextSize(array.getDimensionPixelSize(28, UnitUtils.sp2px(context, 14)));
        setDeleteIcon(array.getResourceId(18, R.drawable.clear_icon));
        setDeleteBackground(array.getResourceId(16, R.drawable.title_item_selector_filter));
        // Runs after setDeleteIcon, so a configured hint image replaces the normal clear image
        // until text is typed; -1 means none was configured.
        setDeleteHintIcon(array.getResourceId(17, -1));
        // getDimension returns a float in pixels, and the cast drops the fraction, so 15.75
        // becomes 15.
        setEditPadding((int) array.getDimension(19, UnitUtils.dip2px(context, 15)));
        setSubmitShow(array.getBoolean(25, true));
        // The TypedArray is returned to the pool once every value has been copied out.
        array.recycle();
    }

    /**
     * 设置提示界面icon 是否展示
     */
    private void setHintIconShow(boolean isShow) {
        mHintIcon.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置是否支持热搜词，如果为空为true
     */
    private void setSupportHotSearch(boolean supportHotSearch) {
        mSupportHotSearch = supportHotSearch;
    }

    public EditText getmEditor() {
        return mEditor;
    }

    public TextView getSubmitBtn() {
        return mSubmitBtn;
    }

    /**
     * 是否可获取焦点
     *
     * @param editTextFocus
     */
    public void setEditTextFocus(boolean editTextFocus) {
        // Cursor, focusability and touch focus change together, so a field switched off this way
        // neither shows a caret nor takes focus when tapped.
        mEditor.setCursorVisible(editTextFocus);
        mEditor.setFocusable(editTextFocus);
        mEditor.setFocusableInTouchMode(editTextFocus);
        if (editTextFocus) {
            // Requesting focus triggers the focus listener set in initView, which restyles the
            // background and posts the keyboard.
            mEditor.requestFocus();
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.search_view_layout, this, true);
        mContainer = findViewById(R.id.rl_container);
        mHintIcon = findViewById(R.id.iv_hint_icon);
        mEditor = findViewById(R.id.et_content_editor);
        mDeleteIcon = findViewById(R.id.iv_clear_btn);
        mSubmitBtn = findViewById(R.id.tv_submit_btn);
        mEditor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit builds a fresh one-item Observable holding the current text and
                // delivers it on the main thread, where views may be touched.
                Observable.just(mEditor.getText().toString()).debounce(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(key -> {
                            boolean isEmpty = TextUtils.isEmpty(key);
                            // With mDeleteHintRes at -1, the clear icon is hidden while the text
                            // is empty; otherwise it stays visible and swaps between the hint
                            // image for empty text and mDeleteRes for non-empty text.
                            if (-1 == mDeleteHintRes) {
                                mDeleteIcon.setVisibility(isEmpty ? INVISIBLE : VISIBLE);
                            } else {
                                mDeleteIcon.setVisibility(VISIBLE);
                                mDeleteIcon.setImageResource(isEmpty ? mDeleteHintRes : mDeleteRes);
                            }
                            if (mListener != null) {
                                mListener.onQuery(key);
                            }
                        }, Throwable::printStackTrace);
            }
        });
        mSubmitBtn.setOnClickListener(v -> {
            if (mListener != null) {
                Editable content = mEditor.getText();
                // An empty submit is refused with a shake only when hot search is off; nothing
                // happens at all when no listener is set.
                if (!mSupportHotSearch && TextUtils.isEmpty(content)) {
                    AnimationUtils.startShake(getContext(), mEditor);
                    return;
                }
                mListener.onSubmit(content);
            }
        });
        mDeleteIcon.setOnClickListener(v -> {
            // Clearing the text fires the text watcher too, so onQuery then receives an empty
            // string.
            mEditor.setText(null);
            if (mOnClearListener != null) {
                mOnClearListener.onClear();
            }
        });
        mEditor.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                if (mListener != null) {
                    mListener.onSubmit(mEditor.getText());
                }
            }
            // Returning false leaves the IME action unconsumed, so the default handling for the
            // action still runs after onSubmit.
            return false;
        });
        // Tapping the field turns focus back on, in case setEditTextFocus(false) switched it off.
        mEditor.setOnClickListener(v -> setEditTextFocus(true));
        mEditor.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onEditViewFocusChange();
                // The keyboard is shown in a posted runnable so it runs after the focus change
                // finishes instead of inside the callback.
                SearchView.this.post(mShowImeRunnable);
            } else {
                SearchView.this.post(mHideImeRunnable);
            }
        });
    }

    /**
     * 设置左侧图标
     *
     * @param resId 图标资源id
     */
    public void setHintIcon(int resId) {
        mHintIcon.setImageResource(resId);
        // The filter is applied to whatever drawable the new resource produced, using the colour
        // stored by setIconFilter.
        mHintIcon.getDrawable().setColorFilter(mIconFilter, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * 设置hint文字
     *
     * @param text 提示文字
     */
    public void setHintText(String text) {
        mEditor.setHint(text);
    }


    /**
     * 设置hint文字
     */
    public void setHintText(int res) {
        mEditor.setHint(res);
    }

    /**
     * 设置输入框文字
     */
    public void setEditText(String text) {
        mEditor.setText(text);
        if (!TextUtils.isEmpty(text)) {
            // Places the cursor after the last character; the length call is guarded so null or
            // empty text is never measured.
            mEditor.setSelection(text.length());
        }
    }

    /**
     * 获取hint信息
     */
    public String getHintText() {
        // The hint is returned with surrounding whitespace trimmed.
        return mEditor.getHint().toString().trim();
    }

    /**
     * 设置提示字体颜色
     *
     * @param color 字体颜色
     */
    public void setHintColor(int color) {
        mEditor.setHintTextColor(color);
    }

    /**
     * 设置输入字体颜色
     *
     * @param color 字体颜色
     */
    public void setTextColor(int color) {
        mEditor.setTextColor(color);
    }

    /**
     * 设置输入字体大小
     *
     * @param size 字体大小（像素）
     */
    public void setTextSize(float size) {
        // The size is taken as pixels, not sp, so callers must convert scaled sizes themselves.
        mEditor.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * 设置输入框左侧间距
     *
     * @param padding 边界间隙
     */
    public void setEditPadding(int padding) {
        // Only the left padding is set; the other three sides are reset to zero.
        mContainer.setPadding(padding, 0, 0, 0);
    }

    /**
     * 设置圆角大小
     *
     * @param radius
     */
    public void setCornerRadius(int radius) {
        // The cast assumes the container in the layout is a RoundLinearLayout; runTry turns a
        // failed cast into a logged stack trace.
        runTry(() -> {
            ((RoundLinearLayout) mContainer).getDelegate().setCornerRadius(radius);
        });
    }

    /**
     * 禁止输入空格和特殊字符
     */
    public void setStopInputEmptyAndSpecialCharacters() {
        runTry(() -> {
            setEditTextInhibitInputSpaChat(mEditor);
        });
    }

    /**
     * 禁止输入空格和特殊字符
     * EditText editText输入控件
     */
    public void setEditTextInhibitInputSpaChat(EditText editText) {
        // Each filter returns an empty string to drop the inserted text or null to accept it
        // unchanged, and setFilters replaces any filters already installed on the field.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                    Spanned dest, int dstart, int dend) {
                // Drops an insertion only when the whole inserted text equals a single space.
                if (source.equals(" ")) return "";
                return null;
            }
        }, new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                    int dstart, int dend) {
                // The square brackets make this a character class, so any insertion containing a
                // slash, caret, space, plus, pipe, dollar, comma or apostrophe is dropped as a
                // whole.
                Pattern pattern = Pattern.compile("[/^ +| +$/,'']");
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) return "";
                return null;
            }
        }});
    }

    public void setEditBg(int color) {
        runTry(() -> {
            ((RoundLinearLayout) mContainer).getDelegate().setBackgroundColor(color);
        });
    }

    /**
     * 右侧提交按钮左边间距
     *
     * @param dp
     */
    public void setSubmitBtnMarginStart(float dp) {
        runTry(() -> {
            // The cast expects LinearLayout parameters, which the submit button has when its
            // parent is a LinearLayout.
            LinearLayout.LayoutParams lp = (LayoutParams) mSubmitBtn.getLayoutParams();
            // The value passed in is treated as dp and converted to pixels by SizeUtils.dp2px.
            lp.leftMargin = SizeUtils.dp2px(dp);
            mSubmitBtn.setLayoutParams(lp);
        });
    }

    /**
     * 设置输入框左侧边上图标
     *
     * @param res
     */
    public void setDrawStart(int res) {
        runTry(() -> {
            // Drawables passed to setCompoundDrawables are drawn using their own bounds.
            Drawable drawable = UiUtil.getDrawable(res);
            mEditor.setCompoundDrawables(drawable, null, null, null);
        });
    }

    /**
     * Runs the block and logs any Exception thrown inside it, so a failed cast or lookup inside a
     * setter prints a stack trace instead of propagating to the caller.
     */
    public void runTry(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置删除Icon，设置特殊背景，修改点击瞬时颜色
     *
     * @param resId
     */
    public void setDeleteBackground(int resId) {
        mDeleteIcon.setBackgroundResource(resId);
    }

    /**
     * mDeleteRes is stored by setDeleteIcon and mDeleteHintRes only when setDeleteHintIcon gets a
     * value other than -1; the text watcher picks between them.
     */
    private int mDeleteRes, mDeleteHintRes;

    /**
     * @param res 图标资源id
     */
    public void setDeleteIcon(int res) {
        mDeleteRes = res;
        mDeleteIcon.setImageResource(res);
        mHintIcon.getDrawable().setColorFilter(mIconFilter, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * When a hint image is given it is shown straight away for the initially empty field; with -1
     * the clear icon starts hidden.
     */
    private void setDeleteHintIcon(int res) {
        if (-1 != res) {
            mDeleteHintRes = res;
            mDeleteIcon.setImageResource(res);
            mDeleteIcon.setVisibility(VISIBLE);
        } else {
            mDeleteIcon.setVisibility(INVISIBLE);
        }
    }

    /**
     * 是否需要提交按钮
     *
     * @param isShow false为不展示
     */
    public void setSubmitShow(boolean isShow) {
        synchronized (SearchView.class) {
            mSubmitBtn.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setIconFilter(int iconFilter) {
        mIconFilter = iconFilter;
    }

    public String getText() {
        return mEditor.getText().toString();
    }

    /**
     * 显示键盘
     */
    public void showImg() {
        // Posting defers the keyboard until the view's message queue runs, after the current
        // layout and focus work.
        SearchView.this.post(mShowImeRunnable);
    }

    /**
     * 监听焦点变化，当焦点获取到时改变背景焦点
     *
     * @param gainFocus
     * @param direction
     * @param previouslyFocusedRect
     */
    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // The container's look is refreshed on every focus change of this layout, in addition to
        // the editor's own focus listener.
        onEditViewFocusChange();
    }

    /**
     * 更改搜索框背景
     * 编辑框获取焦点，改变背景色
     */
    private void onEditViewFocusChange() {
        // Posted so that mEditor.hasFocus() is read after focus has settled rather than
        // mid-transition.
        SearchView.this.post(() -> {
            RunUtils.run(() -> {
                if (mEditor == null || mContainer == null) {
                    return;// 由于编辑框做延迟处理拥有焦点，所以可能当前view销毁 编辑框为空空指针
                }
                boolean hasFocus = mEditor.hasFocus();
                // Setting the focused state or an empty state makes a state-list background switch
                // between its focused and normal drawables.
                mContainer.getBackground().setState(hasFocus ? new int[]{
                        android.R.attr.state_focused} : new int[]{});
                invalidate();
            });
        });
    }

    /**
     * 显示、隐藏输入法
     */
    private void setImeVisibility(boolean visible) {
        if (visible) {
            SearchView.this.post(mShowImeRunnable);//获取焦点后 为了能够输入 调起了输入法
            setBackgroundResource(R.drawable.textfield_multiline_activated);
        } else {
            // Removing a pending show first stops an earlier posted mShowImeRunnable from
            // reopening the keyboard after it is hidden.
            removeCallbacks(mShowImeRunnable);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hiding by window token closes whatever keyboard is attached to this window,
                // whichever field opened it.
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    /**
     * 输入法控制
     */
    private Runnable mShowImeRunnable = new Runnable() {
        // Requests focus on the editor before showing the keyboard, so typed text goes into the
        // search field.
        public void run() {

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                mEditor.requestFocus();
                showSoftInputUnchecked(mEditor, imm, 0);
            }
        }
    };

    /**
     * Routes through setImeVisibility(false), which both cancels a pending show and hides the
     * keyboard.
     */
    private Runnable mHideImeRunnable = () -> {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            setImeVisibility(false);
        }
    };

    private void showSoftInputUnchecked(View view, InputMethodManager inputMethodManager, int flag) {
        try {
            Class<? extends InputMethodManager> class_InputMethodManager = inputMethodManager.getClass();
            // getMethod finds only public methods; if the lookup or the call throws, the catch
            // below falls back to the public showSoftInput.
            Method showSoftInputUnchecked = class_InputMethodManager.getMethod("showSoftInputUnchecked", int.class, ResultReceiver.class);
            showSoftInputUnchecked.setAccessible(true);
            showSoftInputUnchecked.invoke(inputMethodManager, flag, null);
        } catch (Exception exception) {
            inputMethodManager.showSoftInput(view, flag);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back is handled before the keyboard sees it: the first ACTION_DOWN is tracked and
        // consumed, and the matching ACTION_UP, if still tracked and not cancelled, clears focus
        // and hides the keyboard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                if (state != null) {
                    state.startTracking(event, this);
                }
                // The down event is consumed even when no dispatcher state exists to track it.
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                KeyEvent.DispatcherState state = getKeyDispatcherState();
                if (state != null) {
                    state.handleUpEvent(event);
                }
                if (event.isTracking() && !event.isCanceled()) {
                    mEditor.clearFocus();
                    setImeVisibility(false);
                    return true;
                }
            }
        }
        // Other keys, repeated back presses and untracked releases fall through to the default
        // handling.
        return super.onKeyPreIme(keyCode, event);
    }


    public void setOnSearchListener(OnSearchListener listener) {
        mListener = listener;
    }

    public void setOnClearListener(OnClearListener listener) {
        mOnClearListener = listener;
    }

    /**
     * onQuery is fed by the text watcher on every edit; onSubmit is fed by the submit button and
     * by the keyboard search action.
     */
    public interface OnSearchListener {
        void onSubmit(CharSequence text);

        void onQuery(CharSequence text);
    }

    public interface OnClearListener {
        void onClear();
    }
}
