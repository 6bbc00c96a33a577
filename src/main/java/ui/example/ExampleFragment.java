/*
 * Screen that lists articles from ExampleViewModel and opens the tapped article's link in
 * BrowserActivity. initViewModel fetches the view model and hands it to the layout binding.
 * onViewCreated then builds the adapter and starts observing results, sending each emitted list to
 * the adapter's submitList. The observer is tied to the view's lifecycle, so updates stop when the
 * view is destroyed.
 */
package ui.example;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.Analytics;

import app.billing.Article;

import com.brarofen.master.databinding.FragmentExampleBinding;
import com.brarofen.master.module.browser.BrowserActivity;
import com.brarofen.master.module.example.ExampleViewModel;

import config.ActivityConfigurator;

import dagger.hilt.android.AndroidEntryPoint;

import app.di.CipherHelper;

import java.util.List;

@AndroidEntryPoint
public class ExampleFragment extends HiltBaseFragment<FragmentExampleBinding> {

    public ExampleViewModel viewModel;
    public ExampleAdapter adapter;

    @Override
    public void configureWindow(@NonNull ActivityConfigurator configurator) {
        configurator.setStatusBarDarkFont(true);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        viewModel = getViewModelProvider().get(ExampleViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before observing starts, because updateList writes straight into
        // it.
        setupRecyclerView();
        observeItems();
    }

    public final void observeItems() {
        viewModel.getResults().observe(getViewLifecycleOwner(), this::updateList);
    }

    public final void setupRecyclerView() {
        // The fragment is passed as the lifecycle owner for every row binding.
        adapter = new ExampleAdapter(this);
        binding.ryExample.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryExample.setAdapter(adapter);
        adapter.setListener(this::openBrowser);
    }

    private void updateList(List results) {
        adapter.submitList(results);
    }

    private void openBrowser(Article item) {
        Analytics.trackEvent(CipherHelper.encryptPair("", ""));
        // An analytics event is recorded before the browser screen is started with the article's
        // link.
        BrowserActivity.start(getActivity(), item.getLink());
    }
}
