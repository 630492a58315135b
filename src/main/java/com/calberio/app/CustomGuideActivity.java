/*
 * Runs a swipeable guide of full-screen images with a row of dot indicators, plus a button row
 * that shows only on the last page. initData builds one ImageView and one dot for each drawable in
 * imgs, in the same order. Page i, bgList[i] and dotList[i] therefore always line up. VpAdapter
 * hands out those prebuilt views, and the page listener keeps the dots and the button row in step.
 * onClick leaves the guide for VestMainActivity.
 */
package com.calberio.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calberio.app.databinding.ActivityGuideCustomBinding;
import com.vest.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomGuideActivity extends BaseActivity {
    private ActivityGuideCustomBinding binding;
    /**
     * Sets the order and number of pages. getCount and both lists are derived from this array, so
     * adding a drawable adds both a page and a dot.
     */
    private int[] imgs=new int[]{R.drawable.bg_start,R.drawable.bg_splash2,R.drawable.bg_splash3};
    private List<ImageView> bgList;
    private List<ImageView> dotList;
    @Override
    public void dataBinding() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_guide_custom);
        // Exposes this activity to the layout as its context variable.
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    /**
     * Reuses prebuilt views instead of inflating. instantiateItem adds bgList[position] to the
     * container, and destroyItem removes that same view, so each view sits in the container at
     * most once.
     */
    class VpAdapter extends PagerAdapter{



        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(bgList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = bgList.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }



        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }



        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view==object;
        }
    }

    @Override
    public void initData() {
        bgList=new ArrayList<>();
        dotList=new ArrayList<>();

        for(int img:imgs){
            ImageView iv=new ImageView(this);
            iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            iv.setImageResource(img);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            bgList.add(iv);

            View ll=LayoutInflater.from(this).inflate(R.layout.view_guide_dot,binding.llBtn,false);
            ImageView dot=ll.findViewById(R.id.iv_dot);
            dot.setSelected(false);
            dotList.add(dot);
            binding.llDot.addView(ll);
        }

        // Marks the first dot at start-up. This requires imgs to be non-empty.
        dotList.get(0).setSelected(true);

        VpAdapter adapter=new VpAdapter();
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // With three images, only i == 2 shows the llBtn row; every other page hides it.
                if(i==bgList.size()-1){
                    binding.llBtn.setVisibility(View.VISIBLE);
                }else{
                    binding.llBtn.setVisibility(View.GONE);
                }

                // Clears every dot before selecting index i, so exactly one dot is ever marked.
                for(ImageView iv:dotList){
                    iv.setSelected(false);
                }

                dotList.get(i).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.vp.setAdapter(adapter);

    }

    public void onClick(View v){
        if(v.getId()==R.id.tv_expericence){
            startActivity(VestMainActivity.class);
            // finish() removes the guide, so pressing back on the main screen does not return to
            // it.
            finish();
        }
    }
}
