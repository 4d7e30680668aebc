/*
 * Shows the per-play transaction history in a pull-to-refresh list. The fragment owns the item
 * list and passes it to the adapter. The view model delivers pages through history and loading
 * state through loadState. shouldReload decides both whether a resume triggers a fresh load and
 * whether the next delivered history replaces or extends the list.
 */
package com.selrovex.app.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrovex.app.databinding.FragmentTransactionsHistoryBinding
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.adapter.TransactionPerPlayHistoryAdapter
import com.selrovex.app.viewmodel.TransactionPerPlayHistoryViewModel
import com.selrovex.core.api.TransactionsHistory

class PerPlayTransactionsHistoryFragment : Fragment(),Retryable {
    lateinit var vm :TransactionPerPlayHistoryViewModel

    lateinit var binding : FragmentTransactionsHistoryBinding

    /**
     * Shared with the adapter, which inserts into and clears this same list.
     */
    private val items : MutableList<TransactionsHistory> = mutableListOf()

    var maxListenId : Long = 0

    lateinit var adapter : TransactionPerPlayHistoryAdapter

    var shouldReload : Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransactionsHistoryBinding.inflate(inflater, container, false)
            // On each resume of the view, a pending reload empties the list and requests the
            // history again from the start. The flag is then cleared so a later resume does
            // nothing.
            viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume(){
                    //triggered when user pauses and resumes the app
                    if(shouldReload){
                        adapter.removeAll()
                        loadTransactions(reload = true)
                        shouldReload = false
                    }

                }
            })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        vm = ViewModelProvider(this)[TransactionPerPlayHistoryViewModel::class.java]

        // A new view replaces the retained list with the redelivered history and reloads on resume.
        shouldReload = true

        // Registered before the adapter exists, which works because LiveData delivers only once
        // the view lifecycle is at least started, by which time the adapter is set.
        vm.history.observe(viewLifecycleOwner, Observer { history ->
            adapter.insertAll(history,clearList = shouldReload)
            Log.i("vusiclogcheck","reloaded : $history")
            binding.swipeRefreshLayout.isRefreshing = false
        })
        setupSweepRefreshLayout()

        adapter = TransactionPerPlayHistoryAdapter(items,this)
        binding.recyclerViewTransactionsPerPlay.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewTransactionsPerPlay.adapter = adapter
        // Loads at once only if the view is already resumed. Otherwise the resume observer does
        // the loading.
        if(items.isEmpty() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
            loadTransactions()
        }
        vm.loadState.observe(viewLifecycleOwner, Observer {
            adapter.setState(it)
        })

    }

    private fun setupSweepRefreshLayout(){
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadTransactions(reload = true)
        }

    }

    /**
     * The reload flag is stored first, so the history observer knows whether the coming page
     * should clear the list.
     */
    private fun loadTransactions(reload : Boolean = false) {
        this.shouldReload = reload
        if(activity == null) return
        vm.loadTransactions(reload = reload)

    }

    /**
     * Retry loads without reload, so the next result is appended.
     */
    override fun retry() {
        loadTransactions()
    }



}
