/*
 * Shows the lyrics of a music or video post and lets the user copy them to the clipboard.
 * newInstance puts the post both in the field and in the arguments. onCreateView reads it back
 * from the arguments when the field is unset, picks the lyrics from the postable, and binds either
 * them or a not-available message. LyricsHandler copies whatever is in the lyrics field.
 */
package com.selrovex.app.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentLyricsBinding
import com.selrovex.app.extenions.toast
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo

class LyricsFragment: Fragment() {
    lateinit var binding: FragmentLyricsBinding
    /**
     * Set by newInstance, which also keeps it in the arguments for a recreated fragment. When
     * unset, onCreateView shows no lyrics.
     */
    lateinit var post: Post
    var lyrics: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate (inflater, R.layout.fragment_lyrics, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.lyricsHandler = LyricsHandler()
        // A fragment recreated by the system keeps only its arguments, not the field, so the post
        // is read back from the "post" argument here.
        if (!::post.isInitialized) arguments?.getParcelable<Post>("post")?.let { post = it }
        // Only music and video postables carry lyrics. Any other postable, a null lyrics field or
        // an unset post leaves the empty string.
        lyrics = when(val postable = if(::post.isInitialized) post.postable else null){
            is PostTypeMusic -> {
                postable.lyrics ?: ""
            }
            is PostTypeVideo -> {
                postable.lyrics ?: ""
            }
            else -> {
                ""
            }
        }
        // Whitespace-only text also counts as missing. The lyrics field keeps the raw text, so a
        // copy puts the raw text on the clipboard, never the placeholder.
        binding.lyrics = if(lyrics.trim().isBlank()) getString(R.string.not_available_lyrics) else lyrics
        return binding.root
    }

    inner class LyricsHandler {
        fun copyLyrics(){
            // The as? cast yields null when the service is not a ClipboardManager, and
            // setPrimaryClip is then skipped by the safe call.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("", lyrics)
            clipboard?.setPrimaryClip(clip)
            toast(getString(R.string.lyrics_copied_to_clipboard))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(post: Post): LyricsFragment = LyricsFragment().apply {
            this.post = post
            arguments = Bundle().apply { putParcelable("post", post) }
        }
    }
}
