/*
 * Lists the account's messages and lets the user expand one, run its pending action, delete it or
 * clear them all, while keeping the unread count in step. load fetches the list, replaces the
 * adapter's items and toggles the empty text and the clear-all button. Every successful change
 * (clear all, action, delete) calls load again, while marking a message read updates one row in
 * place. failed reports a missing reply or server errors and tells callers to stop.
 */
package evroro.tv.EvroroTV.ui.chapters.messages

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentMessagesBinding
import evroro.tv.EvroroTV.databinding.ItemMessageExpandableBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.retrofit.pojoResponses.messagesBrowse.Datum
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelSettings
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Date

/**
 * The account's private messages, newest first as the server sends them. A tap opens a message
 * (and marks it read); an open message offers its action (marked complete) and removal.
 */
class MessagesFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so load reads it null-safely.
     */
    private var mBinding: FragmentMessagesBinding? = null
    private val viewModel: ViewModelSettings by viewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    /**
     * Created with the fragment rather than with the view, so its items and expanded ids outlive a
     * recreated view until the next load replaces the items.
     */
    private val adapter = MessagesAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMessagesBinding.inflate(inflater, container, false)
        mBinding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The list is reloaded only after the server accepts the removal. On failure it stays as
        // it was.
        binding.cleanAllMessage.setOnClickListener { viewModel.removeAll().observe(viewLifecycleOwner) { if (!failed(it == null, it?.data?.errors)) load() } }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Called when the view is created and after every successful change. It replaces the whole
     * list, so no row from before the change remains.
     */
    private fun load() {
        mBinding?.progressBar?.visibility = View.VISIBLE
        viewModel.messages().observe(viewLifecycleOwner) { response ->
            val binding = mBinding ?: return@observe
            binding.progressBar.visibility = View.GONE
            // On failure the old list stays, and the empty text and clear-all button keep their
            // previous state.
            if (failed(response == null, response?.data?.errors)) return@observe
            // A missing data list becomes an empty one, which shows the empty text and hides the
            // clear-all button.
            adapter.items = response?.data?.data.orEmpty().toMutableList()
            adapter.notifyDataSetChanged()
            binding.tvEmptyList.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
            binding.cleanAllMessage.visibility = if (adapter.items.isEmpty()) View.GONE else View.VISIBLE
            (activity as? MainActivity)?.showNewMessagesCount()
        }
    }

    /** True (and said) when there was no reply or the reply holds errors. */
    private fun failed(noReply: Boolean, errors: Errors?): Boolean {
        // The activity is cast without a check, so the host must implement IMessageHandle and
        // IErrorHandle.
        if (noReply) (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
        else errors?.let { (activity as IErrorHandle).checkAppErrors(it, false, viewModelAuth) }
        // For example, a null reply returns true after the no-connection message. A reply whose
        // errors are null returns false and shows nothing.
        return noReply || errors != null
    }

    private inner class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items = mutableListOf<Datum>()
        /**
         * Ids of open messages, kept by id rather than position, so an open message stays open
         * when a reload moves it.
         */
        private val expanded = mutableSetOf<Int>()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ItemMessageExpandableBinding.inflate(layoutInflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemMessageExpandableBinding.bind(holder.itemView)
            val message = items[position]
            // A message without an id uses 0, so all such messages share one open state, and their
            // removal and actions are sent for id 0.
            val id = message.id ?: 0
            val isOpen = id in expanded
            item.tvTitle.text = message.title
            item.tvTitle.setTypeface(null, if (message.isNew == true) Typeface.BOLD else Typeface.NORMAL)
            // createdTs is in seconds. The Long factor turns it into milliseconds without Int
            // overflow, so 90 becomes 90000.
            item.tvDate.text = message.createdTs?.let { DateFormat.getDateTimeInstance().format(Date(it * 1000L)) }
            item.tvFullMessage.text = message.text
            item.tvFullMessage.visibility = if (isOpen) View.VISIBLE else View.GONE
            item.imgMessageContent.visibility = View.GONE
            item.llButtonContainer.visibility = if (isOpen) View.VISIBLE else View.GONE
            item.imgArrow.rotation = if (isOpen) 180f else 0f
            // Only the first action not yet complete is offered. Once every action is complete,
            // the button hides.
            val action = message.actions?.firstOrNull { it.isComplete != true }
            item.btnAction.visibility = if (action == null) View.GONE else View.VISIBLE
            item.btnAction.text = action?.title
            item.btnAction.setOnClickListener {
                viewModel.markAsComplete(id, action?.id ?: 0).observe(viewLifecycleOwner) { if (!failed(it == null, it?.data?.errors)) load() }
            }
            item.btnDelete.setOnClickListener {
                viewModel.remove(id).observe(viewLifecycleOwner) { if (!failed(it == null, it?.data?.errors)) load() }
            }
            item.messageRootContainer.setOnClickListener {
                // remove returns false when the id was not open, and then it is added, so each tap
                // toggles.
                if (!expanded.remove(id)) expanded.add(id)
                // The position is read at click time, because the one passed to onBindViewHolder
                // may be out of date by then.
                notifyItemChanged(holder.bindingAdapterPosition)
                // The message captured at bind time decides. A reload binds new objects, so a
                // message already read is not sent again.
                if (message.isNew == true) markAsRead(message)
            }
        }

        private fun markAsRead(message: Datum) {
            viewModel.markAsRead(message.id ?: 0).observe(viewLifecycleOwner) {
                if (failed(it == null, it?.data?.errors)) return@observe
                // If the message is no longer in items, for example after a reload changed it,
                // nothing is updated here.
                val index = items.indexOf(message)
                if (index >= 0) {
                    // The copy with isNew false makes the next bind draw the title in normal
                    // weight.
                    items[index] = message.copy(isNew = false)
                    notifyItemChanged(index)
                }
                (activity as? MainActivity)?.showNewMessagesCount()
            }
        }
    }
}
