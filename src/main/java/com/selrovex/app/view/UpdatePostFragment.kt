/*
 * Edits an existing post through a data-bound form backed by UpdatePostViewModel. The post arrives
 * through newInstance, and the arguments bundle restores it after recreation. onViewCreated copies
 * the post and any lyrics into the view model before binding. For music posts it also loads
 * podcast info so the podcast switch and the category picker can be used. UpdatePostHandler is
 * bound to the layout and opens the category bottom sheet, which writes the chosen category back
 * to the view model.
 */
package com.selrovex.app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentUpdatePostBinding
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.showApiMessageIfNeed
import com.selrovex.app.extenions.toast
import com.selrovex.app.view.bottomsheet.PodcastCategoriesDialogFragment
import com.selrovex.app.viewmodel.UpdatePostViewModel
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.PostType
import com.selrovex.core.api.PodcastCategory
import kotlin.jvm.JvmStatic

class UpdatePostFragment : Fragment() {

    lateinit var binding: FragmentUpdatePostBinding
    /**
     * Set either by newInstance or from the "post" argument in onViewCreated; reading it before
     * either has run throws.
     */
    lateinit var post: Post

    lateinit var vm: UpdatePostViewModel

    companion object {
        @JvmStatic
        fun newInstance(post: Post): UpdatePostFragment {
            val fragment = UpdatePostFragment()
            fragment.post = post
            fragment.arguments = Bundle().apply { putParcelable("post", post) }
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_post, container, false)
        binding.lifecycleOwner = viewLifecycleOwner



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(this).get(UpdatePostViewModel::class.java)
        // A recreated fragment takes its post back from the arguments.
        if (!::post.isInitialized) arguments?.getParcelable<Post>("post")?.let { post = it }
        vm.post = post

        // Only music and video posts carry lyrics, so any other postable type leaves vm.lyrics at
        // its view-model default.
        when(post.postable){
            is PostTypeMusic ->{
                vm.lyrics = (post.postable as PostTypeMusic).lyrics
            }
            is PostTypeVideo ->{
                vm.lyrics = (post.postable as PostTypeVideo).lyrics
            }
        }

        binding.vm = vm

        // Each response is toasted; a SUCCESS status also closes the editor by popping this
        // fragment.
        vm.apiResponse.observe(viewLifecycleOwner, Observer { response ->
            this@UpdatePostFragment.toast(ApiHelper.getFirstApiMessage(response))
            if(response.status == ApiResponseStatus.SUCCESS){
                popFragment()
            }
        })

        // Category loading only reports messages here; the loaded categories are read later from
        // vm.uploadPodcastInfo when the dialog opens.
        vm.podcastCategoriesApiResponse.observe(viewLifecycleOwner, Observer { response ->
            this@UpdatePostFragment.showApiMessageIfNeed(response)
        })


        // Identity comparison works here because enum constants are single instances. Only music
        // posts load podcast info and show the podcast switch; every other type hides it.
        if(post.postableType === PostType.MUSIC){
            vm.loadUploadPodcastInfo()
            vm.showIsPodcastSwitch.postValue(true)
        }else{
            vm.showIsPodcastSwitch.postValue(false)
        }

        // The handler is bound after all view-model fields are set; executePendingBindings then
        // applies the bindings at once rather than on the next frame.
        binding.updatePostHandler = UpdatePostHandler()
        binding.executePendingBindings()

    }

    /**
     * Called from the layout through the updatePostHandler binding variable.
     */
    inner class UpdatePostHandler {
        fun showPodcastCategoriesDialog() {
            vm.uploadPodcastInfo.value?.let {
                // Nothing happens while podcast info has not loaded yet (null) or when it has no
                // categories.
                if (it.categories.count() != 0) {
                    val modalBottomSheet =
                        PodcastCategoriesDialogFragment.newInstance(
                            it.categories,
                            object : PodcastCategoriesDialogFragment.CategorySelectionListener {
                                override fun onItemClicked(item: PodcastCategory) {
                                    // The bottom sheet reports the picked category through this
                                    // listener, and the view model stores it as the selected
                                    // category.
                                    vm.selectedPodcastCategory.postValue(item)
                                }
                            })
                    // Using the child fragment manager ties the bottom sheet's lifetime to this
                    // fragment.
                    modalBottomSheet.show(this@UpdatePostFragment.childFragmentManager, null)
                }
            }
        }
    }

}
