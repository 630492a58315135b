/*
 * Shows a HeroSay post list with pull-to-refresh and load-more, and lets a logged-in user follow
 * authors or like posts from each row. getHeroSayList pages by the cursor in maxId: 0 fetches the
 * first page and replaces the list, while any other value appends the items after that id. Follow
 * and like requests share updateItem, the row being changed. On a 200 reply that row's flags and
 * counts are edited in place and only that row is redrawn. A LoginEvent from EventBus reloads the
 * list from the first page.
 */
package com.calberio.app;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calberio.app.bean.HeroSay;
import com.calberio.app.bean.LoginEvent;
import com.calberio.app.databinding.FragmentHeroCustomBinding;
import com.vest.app.base.BaseFragment;
import com.vest.datasource.http.MySchedulerTransformer;
import com.vest.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomHeroFragment extends BaseFragment{
    public FragmentHeroCustomBinding binding;
    private HeroSayAdapter heroSayAdapter;
    /**
     * Cursor for the next page. 0 means start over; any other value is the id of the last item
     * already shown.
     */
    private int maxId=0;
    /**
     * The row a pending follow or like request will update. It is set just before the request and
     * read again in that request's success callback.
     */
    private HeroSay.DataBean updateItem;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_hero_custom,container,false);
        return binding;
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Registration is what lets onRecv receive LoginEvent posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        binding.rv.setNestedScrollingEnabled(false);
        // Horizontal drags are not treated as pull-to-refresh gestures.
        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting the cursor first makes the reply replace the list instead of appending
                // to it.
                maxId=0;
                getHeroSayList();
            }
        });
        heroSayAdapter=new HeroSayAdapter();
        heroSayAdapter.bindToRecyclerView(binding.rv);
        // Load-more reuses the current maxId, so it fetches the page after the last item shown.
        heroSayAdapter.setOnLoadMoreListener(()->getHeroSayList());
        heroSayAdapter.setOnItemClickListener((adapter,view,position)->{
            // Opens the detail screen with the tapped post's id.
            HeroDetailActivity.startActivity(getActivity(),heroSayAdapter.getData().get(position).getId());
        });

        heroSayAdapter.setOnInteractListener(new HeroSayAdapter.OnInteractListener() {
            @Override
            public void onFollow(HeroSay.DataBean item) {
                // Logged-out users are sent to login instead. The flag read here is a static on
                // VestMainActivity.
                if(!VestMainActivity.isLogin){
                    startActivity(VestLoginActivity.class);
                }else{
                    updateItem=item;
                    progressUtil.showProgress();
                    // followed == 0 means not yet followed, so the tap follows; any other value
                    // unfollows. Follow acts on the author's uid, while like acts on the post id.
                    if(item.getFollowed()==0){
                        follow(updateItem.getUid());
                    }else{
                        unfollow(updateItem.getUid());
                    }
                }
            }

            @Override
            public void onLike(HeroSay.DataBean item) {
                if(!VestMainActivity.isLogin){
                    startActivity(VestLoginActivity.class);
                }else{
                    updateItem=item;
                    progressUtil.showProgress();
                    if(item.getLiked()==0){
                        like(updateItem.getId());
                    }else{
                        unlike(updateItem.getId());
                    }
                }
            }

            @Override
            public void onComment(HeroSay.DataBean item) {

            }
        });
    }

    @Override
    public void initData() {
        getHeroSayList();
    }

    /**
     * 获取掌门列表
     */
    private void getHeroSayList(){
        // An error ends the load-more spinner and the pull-to-refresh indicator; so does the
        // completion callback. bindToLifecycle ties the request to the fragment's lifecycle.
        RetrofitUtil.provideHttpService().getHeroSayList(maxId)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(say->{
                    // Only status 200 changes the list; any other code leaves it untouched.
                    if(say.getStatus_code()==200){
                        if(maxId==0) {
                            heroSayAdapter.replaceData(say.getData());
                        }else{
                            heroSayAdapter.addData(say.getData());
                        }
                        // A page shorter than 20 means there is nothing more, so load-more is
                        // switched off; a full page leaves it on. For example, 20 items ending at
                        // id 345 set maxId to 345, and the next load requests 345.
                        if(say.getData().size()<20){
                            heroSayAdapter.loadMoreEnd();
                        }else {
                            heroSayAdapter.loadMoreComplete();
                        }
                        // An empty page leaves maxId unchanged.
                        if(!say.getData().isEmpty()){
                            maxId=say.getData().get(say.getData().size()-1).getId();
                        }
                    }else{
                        heroSayAdapter.loadMoreComplete();
                    }
                }, e->{
                    heroSayAdapter.loadMoreComplete();
                    binding.ptr.refreshComplete();
                }, ()->binding.ptr.refreshComplete());
    }

    /**
     * 关注
     */
    private void follow(int uid){
        RetrofitUtil.provideHttpService().follow(uid)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(result->{
                    if(result.getStatus_code()==200){
                        ToastUtil.show("关注成功");
                        updateItem.setFollowed(1);
                        // indexOf finds the edited row's position in the current data so that only
                        // this row is redrawn. The progress dialog is closed on completion
                        // whatever the status code, and on an error.
                        heroSayAdapter.notifyItemChanged(heroSayAdapter.getData().indexOf(updateItem));
                    }
                }, e->progressUtil.closeProgress(), ()->progressUtil.closeProgress());
    }

    private void unfollow(int uid){
        RetrofitUtil.provideHttpService().unfollow(uid)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(result->{
                    if(result.getStatus_code()==200){
                        ToastUtil.show("取消关注成功");
                        updateItem.setFollowed(0);
                        heroSayAdapter.notifyItemChanged(heroSayAdapter.getData().indexOf(updateItem));
                    }
                }, e->progressUtil.closeProgress(), ()->progressUtil.closeProgress());
    }

    /**
     * 点赞
     */
    private void like(int id){
        RetrofitUtil.provideHttpService().like(id)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(result->{
                    if(result.getStatus_code()==200){
                        ToastUtil.show("点赞成功");
                        updateItem.setLiked(1);
                        // Adjusts the like count locally by one to match the new state instead of
                        // refetching. unlike subtracts one the same way.
                        updateItem.getCounter().setLike_count(updateItem.getCounter().getLike_count()+1);
                        heroSayAdapter.notifyItemChanged(heroSayAdapter.getData().indexOf(updateItem));
                    }
                }, e->progressUtil.closeProgress(), ()->progressUtil.closeProgress());
    }

    private void unlike(int id){
        RetrofitUtil.provideHttpService().unlike(id)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(result->{
                    if(result.getStatus_code()==200){
                        ToastUtil.show("取消点赞成功");
                        updateItem.setLiked(0);
                        updateItem.getCounter().setLike_count(updateItem.getCounter().getLike_count()-1);
                        heroSayAdapter.notifyItemChanged(heroSayAdapter.getData().indexOf(updateItem));
                    }
                }, e->progressUtil.closeProgress(), ()->progressUtil.closeProgress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(LoginEvent event){
        // Restarts from the first page so the whole list is fetched again after login.
        maxId=0;
        getHeroSayList();
    }
}
