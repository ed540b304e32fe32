/*
 * Shows a student's wrong answers one page at a time in a RollPagerView, with an "n/total" label,
 * a progress bar and previous, next and back buttons. initView picks one of two loads from the
 * launching intent: a single answer by answerId, or a list built from the stored token and child
 * id plus the book, read, type and hard extras. Either request goes through LookWrongPresenter,
 * which calls back returnWrongQuestionView or returnWrongTestList; both store the result in data
 * and pass it to setData, which builds the adapter and wires page-change handling. Until that
 * callback arrives mViewPager is null, so the previous and next buttons do nothing.
 */
package com.torletia.parent.ui.feature.readtask.evaluationdata.lookwrong;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.parent.R;
import com.torletia.parent.bean.GetWrongTestListBean;
import com.torletia.parent.bean.WrongTest;
import com.torletia.parent.bean.WrongTestList;
import com.torletia.parent.ui.adapter.LookWrongAdapter;

import app.util.ToastUtils;
import app.base.BaseActivity;
import app.page.BaseResponse;
import app.core.base.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LookWrongActivity extends BaseActivity<LookWrongPresenter, LookWrongModel> implements LookWrongContract.View {
    @BindView(R.id.roll_checkwrong)
    public RollPagerView roll_checkwrong;
    @BindView(R.id.bt_latest)
    public Button bt_latest;
    @BindView(R.id.bt_next)
    public Button bt_next;
    @BindView(R.id.bt_back)
    public Button bt_back;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    @BindView(R.id.tv_topic_index)//当前题号
    public TextView tv_index;
    @BindView(R.id.pb_progress)
    public ProgressBar pbProgress;


    private LookWrongAdapter adapter;
    /**
     * These six fields are read by initView in list mode and sent together by getWrongTestList.
     */
    private String mToken;
    private ViewPager mViewPager;
    public String studentId;
    public int hard;
    private int mBookId;
    private int mReadId;
    private int mType;
    /**
     * Holds the loaded questions; both response callbacks set it before setData, and onViewClicked
     * reads it for the total count.
     */
    private WrongTestList data;


    /**
     * The result comes back through returnWrongTestList.
     */
    private void getWrongTestList() {
        mPresenter.wrongTestListRequest(new GetWrongTestListBean(mToken, mBookId, mReadId, mType, studentId, hard));
    }

    /**
     * Resets the label to 1/size and the progress to 1 of size because the pager starts on its
     * first page; with 5 questions the label reads 1/5 and the bar is one fifth full.
     */
    private void setData(WrongTestList data) {
        tv_index.setText("1/" + data.questionList.size());
        //设置进度
        pbProgress.setMax(data.questionList.size());
        pbProgress.setProgress(1);

        adapter = new LookWrongAdapter(mContext, data, mType);
        roll_checkwrong.setHintView(null);
        roll_checkwrong.setAdapter(adapter);
        // onViewClicked moves pages through this inner ViewPager and treats a null reference as
        // not yet loaded.
        mViewPager = roll_checkwrong.getViewPager();

        // The listener reads the list passed in rather than the field; in both callers they are
        // the same object.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so position 2 of 5 shows 3/5 and sets progress to 3.
                tv_index.setText((position + 1) + "/" + data.questionList.size());
                //设置进度
                pbProgress.setProgress((position + 1));

                if (position == 0) {
                    bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);
                } else {
                    bt_latest.setBackgroundResource(R.drawable.shape_default_app_style);
                }

                // On the last page next is replaced by back, which closes the screen; any other
                // page restores next. With one question size - 1 is 0, so the first page is also
                // the last.
                if (position == data.questionList.size() - 1) {
                    bt_next.setVisibility(View.GONE);
                    bt_back.setVisibility(View.VISIBLE);
                } else {
                    bt_next.setVisibility(View.VISIBLE);
                    bt_back.setVisibility(View.GONE);
                    bt_latest.setBackgroundResource(R.drawable.shape_default_app_style);
                    bt_next.setBackgroundResource(R.drawable.shape_default_orange_style);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkwrong;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("查看错题");

        // -1 is the default when no answerId extra is given and selects list mode; any answerId of
        // 0 or more loads that single answer.
        long aLong = getIntent().getLongExtra("answerId", -1);
        //按答题id查看单道错题
        if (aLong > -1) {
            Map<String, Object> params = new HashMap<>();
            params.put("answerId", aLong);
            mPresenter.wrongQuestionView(params);
        } else {
            // Token and child id come from shared preferences; missing intent extras default to 0.
            mToken = SpUtils.getString(mContext, "TOKEN");
            studentId = SpUtils.getString(this, "CHILD_ID");
            mBookId = getIntent().getIntExtra("BOOKID", 0);
            mReadId = getIntent().getIntExtra("READID", 0);
            mType = getIntent().getIntExtra("READ_TYPE", 0);
            hard = getIntent().getIntExtra("HARD", 0);
            getWrongTestList();
        }
    }


    /**
     * ll_back and bt_back both close the screen; previous and next act only once setData has set
     * mViewPager.
     */
    @OnClick({R.id.ll_back, R.id.bt_latest, R.id.bt_next, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_latest: {
                if (mViewPager != null) {
                    if (mViewPager.getCurrentItem() != 0) {
                        // Jumping without smooth scroll still changes the page, so the listener
                        // from setData also updates the label and progress.
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, false);
                        tv_index.setText((mViewPager.getCurrentItem() + 1) + "/" + data.questionList.size());
                    }
                    // Checked after the move, so stepping from page 1 to page 0 grays the button
                    // at once.
                    if (mViewPager.getCurrentItem() == 0)
                        bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);

                }

            }
            break;
            case R.id.bt_next: {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, false);
                    tv_index.setText((mViewPager.getCurrentItem() + 1) + "/" + data.questionList.size());
                    // Reaching the last item swaps next for back, the same rule onPageSelected
                    // applies.
                    if (mViewPager.getCurrentItem() == data.questionList.size() - 1) {
                        bt_next.setVisibility(View.GONE);
                        bt_back.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
        }
    }

    /**
     * Left empty; request errors are only logged by the presenter, so nothing is shown here for
     * them.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnWrongQuestionView(BaseResponse<WrongTest> questionBaseResponse) {
        if (questionBaseResponse.success()) {

            // The single answer is wrapped in a one-item list so setData can reuse the list
            // layout.
            data = new WrongTestList();
            data.questionList = new ArrayList<>();
            data.questionList.add(questionBaseResponse.data);
            // bookName is copied only when the answer carries a question object.
            if (questionBaseResponse.data.question != null) {
                data.setBookName(questionBaseResponse.data.question.bookName);
            }
            setData(data);

            // Replaces setData's 1/1 with the rowNum extra supplied by the caller; a missing extra
            // leaves the label empty.
            tv_index.setText(getIntent().getStringExtra("rowNum"));

            // One question has no next page, so back is shown from the start.
            bt_next.setVisibility(View.GONE);
            bt_back.setVisibility(View.VISIBLE);


        } else {
            // On a failed response the message is toasted and no pager is built.
            ToastUtils.showToast(questionBaseResponse.msg);
        }
    }

    @Override
    public void returnWrongTestList(BaseResponse<WrongTestList> data) {
        if (data.success()) {
            // The response list replaces the field before setData, so onViewClicked counts the
            // same list the pager shows.
            this.data = data.data;

            setData(this.data);

        } else {
            ToastUtils.showToast(data.msg);
        }
    }

}
