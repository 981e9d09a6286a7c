// Stand-in for the AI assistant API (threads, messages, runs), in memory, part of the stand-in
// server. The reply is a plain stand-in composed from the question, context and instructions it
// received; it is not an AI.
package com.qualadex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualadex.stubs.server.StubServer.HttpError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class AssistantApi {
    private static final Pattern JSON_WORD = Pattern.compile("\\bJSON\\b");
    private final StubServer server;
    private final Map<String, JsonArray> threads = new HashMap<>();
    private final Map<String, JsonObject> runs = new HashMap<>();
    private int threadCount, messageCount, runCount;

    AssistantApi(StubServer server) { this.server = server; }

    JsonElement handle(String method, String[] segments, String auth, String body) {
        JsonObject config = config();
        if (auth == null || !auth.equals("Bearer " + StubServer.string(config, "api_key")))
            throw new HttpError(401, "Incorrect or missing API key");
        // The request body is ignored here, so any messages sent along with a new thread are
        // dropped, unlike the hosted assistant API, which adds them to the thread.
        if (segments.length == 1 && segments[0].equals("threads") && method.equals("POST")) {
            String id = "thread_" + ++threadCount;
            threads.put(id, new JsonArray());
            JsonObject thread = new JsonObject();
            thread.addProperty("id", id);
            thread.addProperty("object", "thread");
            return thread;
        }
        if (segments.length < 3 || !segments[0].equals("threads")) throw new HttpError(404, "No route for " + method + " /v1/" + String.join("/", segments));
        String threadId = segments[1];
        JsonArray messages = threads.get(threadId);
        if (messages == null) throw new HttpError(404, "No thread found with id '" + threadId + "'");
        String route = method + " " + segments[2] + (segments.length > 3 ? "/{run}" : "");
        switch (route) {
            case "POST messages": {
                JsonObject request = StubServer.parseObject(body);
                String role = request.has("role") ? StubServer.string(request, "role") : "user";
                if (!role.equals("user") && !role.equals("assistant")) throw new HttpError(400, "role must be 'user' or 'assistant'");
                // Content must be a plain string here; an array of content parts, which the hosted
                // assistant API also accepts, reads as empty and is refused with 400.
                if (StubServer.string(request, "content").isEmpty()) throw new HttpError(400, "content is required as a string");
                return addMessage(threadId, role, request.get("content").getAsString());
            }
            case "GET messages": {
                JsonArray data = new JsonArray();
                // Every message comes back newest first in a single page, with no limit, cursor or
                // order parameter, unlike the hosted assistant API, which pages 20 messages at a
                // time by default.
                for (int i = messages.size() - 1; i >= 0; i--) data.add(messages.get(i));
                JsonObject list = new JsonObject();
                list.addProperty("object", "list");
                list.add("data", data);
                return list;
            }
            case "POST runs": {
                JsonObject request = StubServer.parseObject(body);
                String assistantId = StubServer.string(request, "assistant_id");
                if (assistantId.isEmpty()) throw new HttpError(400, "assistant_id is required");
                // Only the one assistant id from the config is known here, where the hosted
                // assistant API accepts any assistant the key can reach.
                if (!assistantId.equals(StubServer.string(config, "assistant_id")))
                    throw new HttpError(404, "No assistant found with id '" + assistantId + "'");
                JsonObject run = new JsonObject();
                run.addProperty("id", "run_" + ++runCount);
                run.addProperty("object", "thread.run");
                run.addProperty("thread_id", threadId);
                run.addProperty("assistant_id", assistantId);
                run.addProperty("status", "queued");
                run.addProperty("created_at", System.currentTimeMillis() / 1000);
                for (String key : new String[] {"instructions", "additional_instructions"})
                    if (!StubServer.string(request, key).isEmpty()) run.addProperty(key, StubServer.string(request, key));
                runs.put(run.get("id").getAsString(), run);
                return run;
            }
            case "GET runs/{run}": {
                JsonObject run = runs.get(segments[3]);
                if (run == null || !StubServer.string(run, "thread_id").equals(threadId))
                    throw new HttpError(404, "No run found with id '" + segments[3] + "' in thread '" + threadId + "'");
                String status = StubServer.string(run, "status");
                // Each poll moves the run one step, from queued to in_progress, then to completed
                // with the reply added, so a client must poll twice; the hosted assistant API
                // advances a run on its own, however often it is polled.
                if (status.equals("queued")) run.addProperty("status", "in_progress");
                else if (status.equals("in_progress")) {
                    run.addProperty("status", "completed");
                    addMessage(threadId, "assistant", reply(messages, run));
                }
                return run;
            }
            default: throw new HttpError(404, "No route for " + method + " /v1/" + String.join("/", segments));
        }
    }

    /** The assistant_config product variable, parsed from its JSON string value. */
    private JsonObject config() {
        for (JsonElement v : StubServer.array(server.readData("product_variables"))) {
            JsonObject o = v.getAsJsonObject();
            if (StubServer.string(o, "key").equals("assistant_config"))
                return JsonParser.parseString(StubServer.string(o, "value")).getAsJsonObject();
        }
        throw new HttpError(401, "No assistant_config product variable, so no API key is accepted");
    }

    private JsonObject addMessage(String threadId, String role, String value) {
        JsonObject text = new JsonObject();
        text.addProperty("value", value);
        text.add("annotations", new JsonArray());
        JsonObject content = new JsonObject();
        content.addProperty("type", "text");
        content.add("text", text);
        JsonObject message = new JsonObject();
        message.addProperty("id", "msg_" + ++messageCount);
        message.addProperty("object", "thread.message");
        message.addProperty("thread_id", threadId);
        message.addProperty("role", role);
        message.add("content", StubServer.array(content));
        message.addProperty("created_at", System.currentTimeMillis() / 1000);
        threads.get(threadId).add(message);
        return message;
    }

    /**
     * A plain stand-in reply: echoes the last user message (context included, less its sentences
     * about the JSON format) and the first and last sentence of each instruction; fenced JSON in
     * the notification message shape when the question or the instructions ask for JSON.
     */
    private static String reply(JsonArray messages, JsonObject run) {
        String question = "";
        for (JsonElement m : messages)
            if (StubServer.string(m.getAsJsonObject(), "role").equals("user"))
                question = m.getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject()
                        .getAsJsonObject("text").get("value").getAsString().trim();
        List<String> asked = new ArrayList<>();
        for (String sentence : sentences(question)) if (!JSON_WORD.matcher(sentence).find()) asked.add(sentence);
        StringBuilder text = new StringBuilder("You asked: \"" + String.join(" ", asked) + "\".");
        for (String key : new String[] {"instructions", "additional_instructions"}) {
            List<String> given = sentences(StubServer.string(run, key));
            if (given.isEmpty()) continue;
            text.append(" From the ").append(key.replace('_', ' ')).append(": \"").append(shorten(given.get(0)));
            if (given.size() > 1) text.append(" ... ").append(shorten(given.get(given.size() - 1)));
            text.append("\".");
        }
        text.append(" (Stand-in reply from the test server, not an AI.)");
        String plain = text.toString().replace("```", "'''");
        if (!JSON_WORD.matcher(question + " " + StubServer.string(run, "additional_instructions")).find()) return plain;
        JsonObject json = new JsonObject();
        json.addProperty("title", title(String.join(" ", asked)));
        json.addProperty("short_text", asked.isEmpty() ? "A stand-in reply." : shorten(String.join(" ", asked)));
        json.addProperty("text", plain);
        return "```json\n" + json + "\n```";
    }

    private static List<String> sentences(String s) {
        List<String> sentences = new ArrayList<>();
        for (String sentence : s.trim().split("(?<=[.!?])\\s+")) if (!sentence.isEmpty()) sentences.add(sentence);
        return sentences;
    }

    private static String shorten(String s) {
        return s.length() > 200 ? s.substring(0, 200) + "..." : s;
    }

    /** Up to six words of the question, first letter capitalised. */
    private static String title(String question) {
        String[] words = question.replaceAll("[^\\p{L}\\p{N}' ]", " ").trim().split("\\s+");
        String title = String.join(" ", Arrays.asList(words).subList(0, Math.min(6, words.length)));
        return title.isEmpty() ? "Your question" : Character.toUpperCase(title.charAt(0)) + title.substring(1);
    }
}
